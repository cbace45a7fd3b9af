package net.minecraft;

/** Stand-in for the game's BlockPos: getX, getY, getZ and offset. */
public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(this.method_10263 + x, this.method_10264 + y, this.method_10260 + z);
    }
}
