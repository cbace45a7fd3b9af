/*
 * Declares one boolean game rule, true by default, whose key each level's rules are read with; the
 * two mixin invokers build its type and register it.
 */
package com.github.dorvara.mcmod.passengersportalfix.core;

import com.github.dorvara.mcmod.passengersportalfix.mixin.BooleanValueInvoker;
import com.github.dorvara.mcmod.passengersportalfix.mixin.GameRulesInvoker;

import net.minecraft.class_1928;

/**
 * The mod's game rules, registered as this class loads.
 * */
public final class CustomGameRules {
    public static final class_1928.class_4313<class_1928.class_4310> USE_PASSENGER_PLAYER_PORTAL_COOLDOWN = GameRulesInvoker.invokeRegister(
        "usePassengerPlayerPortalCooldown", class_1928.class_5198.field_24094, BooleanValueInvoker.invokeCreate(true)
    );

    /**
     * The body is empty, so a call only forces the class to initialize and, with it, the
     * registration in the field above.
     */
    public static void bootstrap() {
    }
}
