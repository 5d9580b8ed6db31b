// Stand-in for Minecraft's BlockWithEntity, with BlockEntityProvider folded in.
package net.minecraft;

public abstract class class_2237 extends class_2248 {
    protected class_2237(class_4970.class_2251 settings) { super(settings); }

    public abstract class_2586 method_10123(class_1922 world);

    @Override public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.getBlockEntity(pos);
        return blockEntity instanceof class_3908 ? (class_3908) blockEntity : null;
    }
}
