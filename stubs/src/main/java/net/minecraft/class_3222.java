package net.minecraft;

/** Stand-in for the game's ServerPlayer. */
public class class_3222 extends class_1657 {
    public class_3222(class_1937 level) {
        super(level);
    }

    // changeDimension: the player moves itself.
    @Override
    public class_1297 method_5731(class_3218 destination) {
        class_5454 portalInfo = this.method_30329(destination);
        if (portalInfo != null) {
            this.level = destination;
            this.moveTo(portalInfo);
            destination.entities.add(this);
        }
        return this;
    }

    @Override
    protected class_5454 method_30329(class_3218 destination) { return super.method_30329(destination); }
}
