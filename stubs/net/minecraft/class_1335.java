// Stand-in for Minecraft's MoveControl: keeps the requested speed and state; moves nothing itself.
package net.minecraft;

public class class_1335 {
    protected final class_1588 field_6371;
    protected double field_6372;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1588 entity) { this.field_6371 = entity; }

    public void method_6240() {}

    protected float method_6238(float from, float to, float max) { return from + Math.max(-max, Math.min(max, to - from)); }

    public enum class_1336 { field_6377, field_6378 }
}
