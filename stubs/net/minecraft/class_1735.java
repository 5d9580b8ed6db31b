// Stand-in for Minecraft's Slot: one index of an inventory.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index;

    public class_1735(class_1263 inventory, int index) { this.inventory = inventory; this.index = index; }

    public class_1799 getStack() { return inventory.method_5438(index); }

    public boolean canInsert(class_1799 stack) { return true; }

    public void markDirty() { inventory.method_5431(); }
}
