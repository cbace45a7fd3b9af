package net.minecraft;

import java.util.List;

/** Stand-in for the game's SurfaceSystem (yarn: SurfaceBuilder). */
public class class_6724 {
    // buildSurface: adds the biome of each column of the chunk at the origin, x then z, to the chunk.
    public void method_39106(class_4543 biomeManager, List<class_6880<class_1959>> chunk) {
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) chunk.add(biomeManager.method_22393(new class_2338(x, 64, z)));
    }
}
