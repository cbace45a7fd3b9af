/*
 * Runs at the start of the surface-building method and replaces its first variable of the lookup
 * type with a dithering wrapper.
 */
package net.midalix.biomedithermod.mixin;

import net.minecraft.class_4543;
import net.minecraft.class_6724;
import net.midalix.biomedithermod.DitheringBiomeAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_6724.class)
public class SurfaceBuilderMixin {

    @ModifyVariable(
            method = "buildSurface",
            at = @At("HEAD"),
            ordinal = 0
    )
    private class_4543 injectDitheringBiomeAccess(class_4543 biomeAccess) {
        var access = (BiomeAccessAccessor)biomeAccess;
        // Copying both storage and seed keeps the wrapper reading the same data; only the queried
        // positions change.
        return new DitheringBiomeAccess(access.getStorage(), access.getSeed());
    }

}
