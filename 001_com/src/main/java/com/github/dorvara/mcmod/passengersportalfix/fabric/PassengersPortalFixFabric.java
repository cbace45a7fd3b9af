/*
 * Fabric startup hook that hands initialization to the common entry point, so the custom game
 * rules get registered when the mod loads.
 */
package com.github.dorvara.mcmod.passengersportalfix.fabric;

import com.github.dorvara.mcmod.passengersportalfix.PassengersPortalFix;

import net.fabricmc.api.ModInitializer;

public final class PassengersPortalFixFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        PassengersPortalFix.init();
    }
}
