/*
 * Fabric mod entry point; Fabric calls onInitialize during mod loading, which here does nothing.
 */
package com.dorsarel.fabricseasonsrecipefix;

import net.fabricmc.api.ModInitializer;

public class Fabricseasonsrecipefix implements ModInitializer {

	public static final String MOD_ID = "fabricseasonsrecipefix";

	@Override
	public void onInitialize() {
	}
}
