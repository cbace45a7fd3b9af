package net.minecraft;

/** Stand-in for the game's ServerLevel. */
public class class_3218 extends class_1937 {
    public class_3218(double coordinateScale) {
        super(coordinateScale);
    }

    public void method_18769(class_1297 entity) { this.entities.add(entity); }
}
