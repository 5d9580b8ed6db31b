// Stand-in for Minecraft's ArrowEntity: tipped arrows' effects are not modelled.
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1667(class_1937 world, class_1309 owner) { super(world, owner); }

    public void method_7459(class_1799 stack) {}
}
