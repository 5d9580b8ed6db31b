// Stand-in for Minecraft's ServerWorldAccess, with BlockRenderView folded in.
package net.minecraft;

public interface class_5425 extends class_1922 {
    boolean method_8311(class_2338 pos);
}
