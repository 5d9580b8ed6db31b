// Stand-in for Minecraft's EntityModel, with Model folded in: keeps the parts made for it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_583<T extends class_1297> {
    public int field_17138 = 64;
    public int field_17139 = 32;
    public final List<class_630> parts = new ArrayList<>();

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}
