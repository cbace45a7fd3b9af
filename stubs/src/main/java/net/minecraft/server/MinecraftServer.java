package net.minecraft.server;

/** Stand-in for the game's MinecraftServer. */
public class MinecraftServer {
}
