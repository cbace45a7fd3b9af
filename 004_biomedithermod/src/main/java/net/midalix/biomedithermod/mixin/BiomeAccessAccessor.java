/*
 * Exposes the lookup's private storage and seed so other code can rebuild an equivalent dithering
 * instance.
 */
package net.midalix.biomedithermod.mixin;

import net.minecraft.class_4543;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4543.class)
public interface BiomeAccessAccessor {

    @Accessor("storage")
    class_4543.class_4544 getStorage();

    @Accessor("seed")
    long getSeed();

}
