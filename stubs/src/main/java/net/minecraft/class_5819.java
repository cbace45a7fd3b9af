package net.minecraft;

/** Stand-in for the game's RandomSource: forkPositional and nextInt. */
public interface class_5819 {
    class_6574 method_38421();

    int method_43048(int bound);
}
