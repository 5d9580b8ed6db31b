// Stand-in for Minecraft's MobEntityRenderer, with EntityRenderer folded in.
package net.minecraft;

public abstract class class_927<T extends class_1309, M extends class_583<T>> {
    public final M model;
    public final float shadowRadius;

    /**
     * Dispatcher is dropped; Minecraft's renderer keeps it.
     */
    public class_927(class_898 dispatcher, M model, float shadowRadius) { this.model = model; this.shadowRadius = shadowRadius; }

    public abstract class_2960 method_3931(T entity);
}
