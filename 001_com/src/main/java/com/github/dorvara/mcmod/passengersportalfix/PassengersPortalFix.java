/*
 * Holds the mod identifier and the shared startup step, which registers the custom game rules when
 * the mod starts.
 */
package com.github.dorvara.mcmod.passengersportalfix;

import com.github.dorvara.mcmod.passengersportalfix.core.CustomGameRules;

/**
 * Entrypoint.
 * */
public final class PassengersPortalFix {
    public static final String MOD_ID = "passengersportalfix";

    public static void init() {
        CustomGameRules.bootstrap();
    }
}
