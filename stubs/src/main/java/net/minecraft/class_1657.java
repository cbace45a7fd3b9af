package net.minecraft;

/** Stand-in for the game's Player. */
public class class_1657 extends class_1297 {
    public class_1657(class_1937 level) {
        super(level);
    }

    @Override
    public int method_5806() { return 10; }
}
