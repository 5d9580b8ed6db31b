// Stand-in for Minecraft's JumpControl: jumping is not modelled.
package net.minecraft;

public class class_1334 {
    public void method_6233() {}
}
