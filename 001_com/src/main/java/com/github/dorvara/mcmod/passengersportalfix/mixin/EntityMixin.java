/*
 * Adds the per-entity portal override field to Entity and exposes it through IEntity. The field
 * starts null, which means no override.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import com.github.dorvara.mcmod.passengersportalfix.base.IEntity;

import net.minecraft.class_1297;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Add new fields to Entity class.
 * */
@Mixin(class_1297.class)
public abstract class EntityMixin implements IEntity {
    /**
     * Set by the fabric changeDimension wrapper just before it moves this entity as a passenger,
     * then reset to null.
     */
    @Unique private class_5454 portalInfo;

    @Override
    public class_5454 passengersportalfix$getPortalInfo() {
        return this.portalInfo;
    }

    @Override
    public void passengersportalfix$setPortalInfo(class_5454 portalInfo) {
        this.portalInfo = portalInfo;
    }
}
