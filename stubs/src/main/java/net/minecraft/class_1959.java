package net.minecraft;

/** Stand-in for the game's Biome. */
public class class_1959 {
}
