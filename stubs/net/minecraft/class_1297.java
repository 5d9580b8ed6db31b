// Stand-in for Minecraft's Entity: position, angles, velocity, fire and removal.
package net.minecraft;

import java.util.Random;

public abstract class class_1297 {
    public final class_1299<?> type;
    public class_1937 field_6002;
    public final Random field_5974 = new Random();
    public boolean field_5952;
    public float field_5965, field_6031;
    protected class_243 velocity = new class_243(0, 0, 0);
    private double x, y, z;
    private int fireTicks;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public double squaredDistanceTo(class_1297 other) {
        return (other.x - x) * (other.x - x) + (other.y - y) * (other.y - y) + (other.z - z) * (other.z - z);
    }

    public boolean method_24828() { return field_5952; }

    public class_243 method_18798() { return velocity; }

    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }

    public int method_20802() { return fireTicks; }

    public void method_20803(int ticks) { fireTicks = ticks; }

    public boolean method_5809() { return fireTicks > 0; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public boolean method_5681() { return false; }

    public void method_5697(class_1297 entity) {}

    public void method_5723(class_1309 attacker, class_1297 target) {}

    /**
     * Only counts fire down, while in Minecraft a burning entity also takes fire damage every 20
     * ticks.
     */
    public void method_5773() { if (fireTicks > 0) fireTicks--; }

    public void method_5783(class_3414 sound, float volume, float pitch) {}

    public boolean method_5805() { return !removed; }

    public void remove() { removed = true; }
}
