/*
 * Lets a stored portal override take precedence over Entity's own entry-point lookup.
 * findDimensionEntryPoint returns the value set through IEntity when it is non-null and skips the
 * original computation; otherwise it delegates unchanged. The fabric changeDimension wrapper sets
 * this value on each passenger just before moving it.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import com.github.dorvara.mcmod.passengersportalfix.base.IEntity;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Mixin Entity with lower priority.
 * */
@Mixin(value = class_1297.class, priority = 500)
public abstract class EntityLMixin implements IEntity {
    @WrapMethod(method = "findDimensionEntryPoint")
    private class_5454 findDimensionEntryPointPortalInfoOverride(class_3218 serverLevel, Operation<class_5454> original) {
        class_5454 portalInfo = this.passengersportalfix$getPortalInfo();
        if (portalInfo != null) return portalInfo;

        return original.call(serverLevel);
    }
}
