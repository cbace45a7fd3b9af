/*
 * Applies the same portal override to ServerPlayer's own findDimensionEntryPoint. Because that
 * method replaces Entity's version, the Entity wrapper never runs for it. A non-null value stored
 * through IEntity is returned; otherwise the original runs. This way a player riding as a
 * passenger reaches the vehicle's destination.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import com.github.dorvara.mcmod.passengersportalfix.base.IEntity;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Mixin ServerPlayer with lower priority.
 * */
@Mixin(value = class_3222.class, priority = 500)
public abstract class ServerPlayerLMixin implements IEntity {
    @WrapMethod(method = "findDimensionEntryPoint")
    private class_5454 findDimensionEntryPointPortalInfoOverride(class_3218 serverLevel, Operation<class_5454> original) {
        class_5454 portalInfo = this.passengersportalfix$getPortalInfo();
        if (portalInfo != null) return portalInfo;

        return original.call(serverLevel);
    }
}
