// Stand-in for Minecraft's ModelPart: keeps pivot, cuboids, children and angles; draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_630 {
    public float field_3654, field_3675, field_3674;
    public float pivotX, pivotY, pivotZ;
    public final List<float[]> cuboids = new ArrayList<>();
    public final List<class_630> children = new ArrayList<>();
    private int u, v;

    public class_630(class_583<?> model) { model.parts.add(this); }

    public void method_2845(class_630 part) { children.add(part); }

    public void method_2849(float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extra, boolean mirror) {
        // Each cuboid is kept as u, v, position, size, extra and mirror 1 or 0, never built into
        // vertices.
        cuboids.add(new float[] {u, v, x, y, z, sizeX, sizeY, sizeZ, extra, mirror ? 1 : 0});
    }

    public class_630 method_2850(int u, int v) { this.u = u; this.v = v; return this; }

    public void method_2851(float x, float y, float z) { pivotX = x; pivotY = y; pivotZ = z; }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {}
}
