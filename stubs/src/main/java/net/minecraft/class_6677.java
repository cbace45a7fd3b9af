package net.minecraft;

import java.util.Random;

/** Stand-in for the game's XoroshiroRandomSource, handing on to java.util.Random. */
public class class_6677 implements class_5819 {
    private final Random random;

    public class_6677(long seed) {
        // Sequences differ from the game's.
        this.random = new Random(seed);
    }

    @Override
    public class_6574 method_38421() {
        long seed = this.random.nextLong();
        return pos -> new class_6677(seed ^ pos.hashCode());
    }

    @Override
    public int method_43048(int bound) {
        return this.random.nextInt(bound);
    }
}
