package net.minecraft;

/** Stand-in for the game's Holder. */
public interface class_6880<T> {
}
