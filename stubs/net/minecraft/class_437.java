// Stand-in for Minecraft's Screen: the host sets whether Shift is held.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;
    public final class_2561 title;

    protected class_437(class_2561 title) { this.title = title; }

    public static boolean method_25442() { return shiftDown; }
}
