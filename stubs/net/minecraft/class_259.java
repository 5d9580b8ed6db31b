// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

public class class_259 {
    /**
     * The bounds are ignored, unlike in Minecraft.
     */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return new class_265(); }
}
