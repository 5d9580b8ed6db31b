// Stand-in for Minecraft's ScreenHandler: slots, and a plain pickup click between the cursor and a slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {}

    public class_1735 addSlot(class_1735 slot) {
        slots.add(slot);
        return slot;
    }

    /**
     * Button and action are ignored here. Only a whole-stack pickup onto an empty cursor or a drop
     * into an empty slot happens, never a swap or merge.
     */
    public class_1799 method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        class_1735 slot = slots.get(slotIndex);
        class_1661 inventory = player.field_7514;
        class_1799 cursor = inventory.getCursorStack(), stack = slot.getStack();
        if (cursor.method_7960() && !stack.method_7960()) {
            inventory.setCursorStack(slot.inventory.method_5434(slot.index, stack.method_7947()));
        } else if (!cursor.method_7960() && stack.method_7960() && slot.canInsert(cursor)) {
            slot.inventory.method_5447(slot.index, cursor);
            inventory.setCursorStack(class_1799.field_8037);
        }
        slot.markDirty();
        return inventory.getCursorStack();
    }
}
