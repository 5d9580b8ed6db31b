// Stand-in for Minecraft's BowItem: drawn while used, its pull growing evenly to full over a second.
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 settings) { super(settings); }

    public static float method_7722(int useTicks) { return Math.min(1.0F, useTicks / 20.0F); }

    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override public int method_7881(class_1799 stack) { return 72000; }

    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8953; }
}
