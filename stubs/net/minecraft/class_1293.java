// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    public final class_1291 effect;
    public final int duration;

    public class_1293(class_1291 effect, int duration) { this.effect = effect; this.duration = duration; }
}
