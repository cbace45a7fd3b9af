/*
 * Makes passengers travel with their vehicle through a dimension change. Three wrappers inside one
 * changeDimension call share a passenger list through the @Share slot, and each acts at the point
 * where vanilla makes the call it wraps. The list is captured before unRide, the passengers are
 * sent to the vehicle's destination once the entry point is known, and they are attached to the
 * vehicle's new entity after that entity is added to the target level.
 */
package com.github.dorvara.mcmod.passengersportalfix.fabric.mixin;

import com.github.dorvara.mcmod.passengersportalfix.base.IEntity;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Mixin Entity with higher priority.
 * */
@SuppressWarnings("UnstableApiUsage")
@Mixin(value = class_1297.class, priority = 1500)
public abstract class EntityHMixin {
    /**
     * The list has to be read here, because after the original unRide call the vehicle has no
     * passengers left to read.
     */
    @WrapOperation(
        method = "changeDimension",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;unRide()V"
        )
    )
    private void changeDimensionPassengersBefore(
        class_1297 instance,
        Operation<Void> original,
        @Share(value = "passengers", namespace = "passengersportalfix_Entity")
        LocalRef<List<class_1297>> passengersRef
    ) {
        // The passengers, kept before unRide() ejects them.
        passengersRef.set(instance.method_5685());

        original.call(instance);
    }

    @WrapOperation(
        method = "changeDimension",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;findDimensionEntryPoint(Lnet/minecraft/server/level/ServerLevel;)Lnet/minecraft/world/level/portal/PortalInfo;"
        )
    )
    private class_5454 changeDimensionPortalInfoAfter(
        class_1297 instance,
        class_3218 serverLevel,
        Operation<class_5454> original,
        @Share(value = "passengers", namespace = "passengersportalfix_Entity")
        LocalRef<List<class_1297>> passengersRef
    ) {
        class_5454 portalInfo = original.call(instance, serverLevel);

        // A null entry point leaves the shared list unchanged and moves nobody.
        if (portalInfo != null) {
            List<class_1297> movedPassengers = new ArrayList<>();

            // Each passenger gets the vehicle's entry point before method_5731, so its own
            // findDimensionEntryPoint lookup (wrapped in EntityLMixin and ServerPlayerLMixin)
            // returns that same destination. The override is cleared afterwards.
            for (class_1297 passenger : passengersRef.get()) {
                ((IEntity) passenger).passengersportalfix$setPortalInfo(portalInfo);

                passenger.method_30229();
                class_1297 movedPassenger = passenger.method_5731(serverLevel);

                // Null results are dropped, so the list can end up shorter than the original
                // passenger list.
                if (movedPassenger != null) movedPassengers.add(movedPassenger);

                ((IEntity) passenger).passengersportalfix$setPortalInfo(null);
            }

            // The list now holds the moved entities, and these are the ones the re-ride step
            // attaches.
            passengersRef.set(movedPassengers);
        }

        return portalInfo;
    }

    @WrapOperation(
        method = "changeDimension",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;addDuringTeleport(Lnet/minecraft/world/entity/Entity;)V"
        )
    )
    private void changeDimensionPassengersReRide(
        class_3218 instance,
        class_1297 entity,
        Operation<Void> original,
        @Share(value = "passengers", namespace = "passengersportalfix_Entity")
        LocalRef<List<class_1297>> passengersRef
    ) {
        // Passengers are attached only after the original add, so they ride the entity that is now
        // in the target level.
        original.call(instance, entity);

        for (class_1297 passenger : passengersRef.get()) passenger.method_5873(entity, true);
    }
}
