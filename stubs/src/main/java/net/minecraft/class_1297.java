package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's Entity: riding, portal cooldown and changing dimension, as in 1.20.1. */
public class class_1297 {
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private boolean removed;
    class_1937 level;
    public double x, y, z;
    public int portalCooldown;

    public class_1297(class_1937 level) {
        this.level = level;
    }

    // changeDimension: a new entity takes this one's place; players move themselves.
    public class_1297 method_5731(class_3218 destination) {
        if (!(this.level instanceof class_3218) || this.removed) return null;
        this.method_18375();
        class_5454 portalInfo = this.method_30329(destination);
        if (portalInfo == null) return null;

        class_1297 entity = new class_1297(destination);
        // The game fills the new entity from the old one's saved data, but here only the portal
        // cooldown and the position carry over.
        entity.portalCooldown = this.portalCooldown;
        entity.moveTo(portalInfo);
        destination.method_18769(entity);
        this.removed = true;
        return entity;
    }

    void moveTo(class_5454 portalInfo) {
        this.x = portalInfo.x();
        this.y = portalInfo.y();
        this.z = portalInfo.z();
    }

    // findDimensionEntryPoint: the position scaled between the two levels.
    protected class_5454 method_30329(class_3218 destination) {
        double scale = this.level.coordinateScale / destination.coordinateScale;
        return new class_5454(this.x * scale, this.y, this.z * scale);
    }

    /**
     * The game refuses the current vehicle, a riding loop, and, without force, a vehicle that
     * won't take it; this stub refuses nothing and always returns true.
     */
    public boolean method_5873(class_1297 vehicle, boolean force) {
        this.method_29239();
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }

    public final void method_18375() {
        if (this.method_5782()) this.method_5772();
        if (this.method_5765()) this.method_29239();
    }

    public void method_29239() {
        if (this.vehicle != null) this.vehicle.passengers.remove(this);
        this.vehicle = null;
    }

    public void method_5772() { this.method_5685().forEach(class_1297::method_29239); }
    public boolean method_5822() { return !this.method_5765() && !this.method_5782(); }
    public boolean method_5782() { return !this.passengers.isEmpty(); }
    public boolean method_5765() { return this.vehicle != null; }
    public int method_5806() { return 300; }
    public void method_30229() { this.portalCooldown = this.method_5806(); }
    public class_1297 method_31483() { return this.passengers.isEmpty() ? null : this.passengers.get(0); }
    public final List<class_1297> method_5685() { return List.copyOf(this.passengers); }
    public class_1937 method_37908() { return this.level; }
}
