package net.minecraft;

/**
 * Stand-in for the game's PositionalRandomFactory: at(pos) gives a random source for the position.
 */
public interface class_6574 {
    class_5819 method_38419(class_2338 pos);
}
