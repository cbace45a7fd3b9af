/*
 * Subclasses the parent lookup and overrides its per-position query to read from a randomly offset
 * nearby position instead. The offsets come from a random source that the seed builds once per
 * instance.
 */
package net.midalix.biomedithermod;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_4543;
import net.minecraft.class_5819;
import net.minecraft.class_6574;
import net.minecraft.class_6677;
import net.minecraft.class_6880;
import net.midalix.biomedithermod.mixin.BiomeAccessAccessor;

public class DitheringBiomeAccess extends class_4543 {

    private final class_6574 splitter;

    public DitheringBiomeAccess(class_4543.class_4544 storage, long seed) {
        super(storage, seed);
        // The splitter is built once per instance from the seed, and every query derives its own
        // random source from it.
        this.splitter = new class_6677(seed).method_38421();
    }

    public class_4543 method_38107(class_4543.class_4544 storage) {
        return new DitheringBiomeAccess(storage, ((BiomeAccessAccessor)this).getSeed());
    }

    @Override
    public class_6880<class_1959> method_22393(class_2338 pos) {
        // Shift the lookup position by a position-seeded offset in [-2, 2] on each axis
        var random = this.splitter.method_38419(pos);
        // Each draw is 0 to 4, so draws of 4, 0 and 2 move (10, 64, 10) to (12, 62, 10).
        return super.method_22393(pos.method_10069(
                random.method_43048(5) - 2,
                random.method_43048(5) - 2,
                random.method_43048(5) - 2
        ));
    }

}
