// Stand-in for Minecraft's PlayerEntity: inventory, hands, abilities and the open screen handler.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public final class_1656 field_7503 = new class_1656();
    public final class_1661 field_7514 = new class_1661(this);
    public class_1703 currentScreenHandler;
    private int syncId;

    public class_1657(class_1937 world) { super(null, world); }

    @Override public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? field_7514.field_7547.get(field_7514.selectedSlot) : field_7514.field_7544.get(0);
    }

    @Override public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) field_7514.field_7547.set(field_7514.selectedSlot, stack);
        else field_7514.field_7544.set(0, stack);
    }

    /**
     * Ignores the weapon, while Minecraft's player tests the weapon's projectile predicates
     * against the hands first, then the inventory.
     */
    @Override public class_1799 method_18808(class_1799 weapon) {
        for (int i = 0; i < field_7514.method_5439(); i++) {
            class_1792 item = field_7514.method_5438(i).method_7909();
            if (item == class_1802.field_8107 || item == class_1802.field_8087 || item == class_1802.field_8236) return field_7514.method_5438(i);
        }
        return field_7503.field_7477 ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
    }

    public boolean method_7270(class_1799 stack) { return field_7514.method_7394(stack); }

    /**
     * Spawns the item at the player's feet and ignores retainOwnership, while Minecraft throws it
     * forward with a pickup delay.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(field_6002, method_23317(), method_23318(), method_23321(), stack);
        field_6002.method_8649(item);
        return item;
    }

    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        currentScreenHandler = factory.createMenu(++syncId, field_7514, this);
        return OptionalInt.of(syncId);
    }

    @Override public void method_5773() {
        super.method_5773();
        for (class_2371<class_1799> list : field_7514.lists) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 stack = list.get(i);
                if (!stack.method_7960()) stack.method_7909().method_7888(stack, field_6002, this, i, list == field_7514.field_7547 && i == field_7514.selectedSlot);
            }
        }
    }
}
