package net.minecraft;

/** Stand-in for the game's BiomeManager. */
public class class_4543 {
    private final class_4544 field_20640;
    private final long field_20641;

    public class_4543(class_4544 source, long seed) {
        this.field_20640 = source;
        this.field_20641 = seed;
    }

    public class_4543 method_38107(class_4544 source) { return new class_4543(source, this.field_20641); }

    // getBiome, from the quart cell that holds the position
    public class_6880<class_1959> method_22393(class_2338 pos) {
        // Unlike the game, no seeded cell jitter.
        return this.field_20640.method_16359(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2);
    }

    // NoiseBiomeSource, with getNoiseBiome at quart coordinates
    public interface class_4544 {
        class_6880<class_1959> method_16359(int x, int y, int z);
    }
}
