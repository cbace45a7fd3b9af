package net.minecraft;

/** Stand-in for the game's PortalInfo: where an entity enters a level. */
public record class_5454(double x, double y, double z) {
}
