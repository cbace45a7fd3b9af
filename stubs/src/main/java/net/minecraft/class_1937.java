package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's Level. */
public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final double coordinateScale;
    private final class_1928 gameRules = new class_1928();

    public class_1937(double coordinateScale) {
        this.coordinateScale = coordinateScale;
    }

    public class_1928 method_8450() { return this.gameRules; }
}
