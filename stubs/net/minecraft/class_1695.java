// Stand-in for Minecraft's MinecartEntity.
package net.minecraft;

public class class_1695 extends class_1297 {
    public class_1695(class_1937 world) { super(null, world); }
}
