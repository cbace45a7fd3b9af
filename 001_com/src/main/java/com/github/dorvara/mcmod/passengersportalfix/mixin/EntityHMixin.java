/*
 * Changes two Entity portal checks. The vehicle test inside canChangeDimensions is neutralized.
 * When the USE_PASSENGER_PLAYER_PORTAL_COOLDOWN game rule is on, the dimension-changing delay
 * comes from the topmost passenger of the riding chain if that passenger is a player; otherwise
 * the original delay is used.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import com.github.dorvara.mcmod.passengersportalfix.core.CustomGameRules;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Mixin Entity with higher priority.
 * */
@Mixin(value = class_1297.class, priority = 1500)
public abstract class EntityHMixin {
    @Shadow public abstract boolean method_5782();

    @Shadow public abstract class_1297 method_31483();

    @Shadow public abstract class_1937 method_37908();

    @WrapOperation(
        method = "canChangeDimensions",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;isVehicle()Z"
        )
    )
    private boolean canChangeDimensionsIsVehicle(class_1297 instance, Operation<Boolean> original) {
        // The wrapped result is compared with this entity's method_5782. When both are true or
        // both are false, the check yields false; only a mismatch passes the original value
        // through.
        boolean isVehicle = original.call(instance);

        //remove vanilla function behaviour
        if (this.method_5782() == isVehicle) return false;

        return isVehicle;
    }

    @WrapMethod(method = "getDimensionChangingDelay")
    private int getDimensionChangingDelayVehicle(Operation<Integer> original) {
        class_1937 level = this.method_37908();
        class_1928 gameRules = level.method_8450();

        if (gameRules.method_8355(CustomGameRules.USE_PASSENGER_PLAYER_PORTAL_COOLDOWN)) {
            class_1297 passenger = this.method_31483();

            if (passenger != null) {
                // Follows method_31483 until it returns null. For A carrying B carrying C,
                // passenger starts as B, moves to C, and the loop stops with C.
                while (true) {
                    class_1297 nextPassenger = passenger.method_31483();

                    if (nextPassenger == null) break;
                    passenger = nextPassenger;
                }

                //use the portal cooldown of the topmost passenger if it is a player
                if (passenger instanceof class_1657) return passenger.method_5806();
            }
        }

        // Reached when the rule is off, when there is no passenger, or when the last passenger is
        // not a player.
        return original.call();
    }
}
