// Stand-in for Minecraft's Block: one state, the item that places it.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) { super(settings); }

    public class_2680 getDefaultState() { return defaultState; }

    /**
     * Gives the item field, which is null until set; Minecraft looks the block up.
     */
    @Override public class_1792 asItem() { return item; }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {}

    public void method_9568(class_1799 stack, class_1922 world, List<class_2561> tooltip, class_1836 options) {}
}
