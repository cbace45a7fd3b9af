/*
 * Tests the biome dithering mod. It builds the surface of one chunk over a source whose biome ends
 * at block x 8, and checks which columns stray from that straight border. It also checks that a
 * second run with the same seed repeats the result, and that swapping the source keeps both the
 * access class and the seed.
 */
package net.midalix.biomedithermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import net.midalix.biomedithermod.mixin.BiomeAccessAccessor;
import net.minecraft.class_1959;
import net.minecraft.class_4543;
import net.minecraft.class_6724;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

class DitheringBiomeAccessTest {
    /**
     * An empty holder; the checks below compare it by identity.
     */
    private static final class_6880<class_1959> EAST = new class_6880<>() {
    };
    // West of block x 8, the source holds no biome.
    private static final class_4543.class_4544 BORDER = (x, y, z) -> x < 2 ? null : EAST;

    @Test
    void surfaceBorderIsDitheredUpToTwoBlocks() {
        var chunk = new ArrayList<class_6880<class_1959>>();
        // Twice with the same seed.
        for (int i = 0; i < 2; i++) new class_6724().method_39106(new class_4543(BORDER, 7), chunk);

        var dithered = new TreeSet<Integer>();
        // The surface loop adds x then z, so index i is x*16+z, i/16 is the column x, and i >= 128
        // means x >= 8. A column counts when its biome disagrees with a plain split at x 8; for
        // example, index 100 (x 6) holding EAST.
        for (int i = 0; i < 256; i++) if ((chunk.get(i) == EAST) != (i >= 128)) dithered.add(i / 16);
        // Exactly columns 6 to 9 hold a changed cell, which is two blocks on each side of the
        // border.
        assertEquals(Set.of(6, 7, 8, 9), dithered);
        // The second run gives the same 256 biomes, so the result depends only on the seed and the
        // positions.
        assertEquals(chunk.subList(0, 256), chunk.subList(256, 512));
    }

    @Test
    void withDifferentSourceKeepsDitheringAndSeed() {
        // The test starts from a null source and swaps in BORDER; the result must stay a
        // DitheringBiomeAccess with seed 7 and the new source.
        class_4543 access = new DitheringBiomeAccess(null, 7).method_38107(BORDER);
        assertEquals(DitheringBiomeAccess.class, access.getClass());
        assertSame(BORDER, ((BiomeAccessAccessor) access).getStorage());
        assertEquals(7, ((BiomeAccessAccessor) access).getSeed());
    }
}
