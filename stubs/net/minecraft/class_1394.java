// Stand-in for Minecraft's WanderAroundFarGoal: wandering is not modelled.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1588 mob, double speed) {}

    @Override public boolean method_6264() { return false; }
}
