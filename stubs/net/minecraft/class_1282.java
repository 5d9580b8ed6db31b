// Stand-in for Minecraft's DamageSource: a name and the entity behind the damage, if any.
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5848 = new class_1282("cactus", null);
    public final String name;
    public final class_1297 attacker;

    public class_1282(String name, class_1297 attacker) { this.name = name; this.attacker = attacker; }
}
