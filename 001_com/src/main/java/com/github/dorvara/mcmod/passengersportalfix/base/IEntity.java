/*
 * Reads and writes a per-entity portal destination that, when non-null, is used instead of the
 * computed dimension entry point.
 */
package com.github.dorvara.mcmod.passengersportalfix.base;

import net.minecraft.class_5454;

/**
 * Minecraft entity class accessor.
 * */
public interface IEntity {
    class_5454 passengersportalfix$getPortalInfo();

    void passengersportalfix$setPortalInfo(class_5454 portalInfo);
}
