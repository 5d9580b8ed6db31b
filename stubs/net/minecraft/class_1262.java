// Stand-in for Minecraft's Inventories: stack lists split, emptied and saved as NBT.
package net.minecraft;

import java.util.List;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks) {
        class_2499 items = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            class_2487 item = stacks.get(i).writeNbt(new class_2487());
            // Slot is written as an int here and read back as an int below, whereas Minecraft
            // writes it as a byte and reads it back masked to 0 to 255.
            item.method_10569("Slot", i);
            items.add(item);
        }
        tag.method_10566("Items", items);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> stacks) {
        for (class_2520 element : tag.getList("Items")) {
            class_2487 item = (class_2487) element;
            int slot = item.method_10550("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.fromNbt(item));
        }
    }
}
