// Stand-in for Minecraft's PlayerInventory: main, armor and off hand as one inventory, and the cursor stack.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547, field_7548, field_7544;
    public int selectedSlot;
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1661(class_1657 player) {
        super(class_2371.method_10213(36, class_1799.field_8037), class_2371.method_10213(4, class_1799.field_8037), class_2371.method_10213(1, class_1799.field_8037));
        field_7546 = player;
        field_7547 = lists.get(0);
        field_7548 = lists.get(1);
        field_7544 = lists.get(2);
    }

    public class_1799 getCursorStack() { return cursorStack; }

    public void setCursorStack(class_1799 stack) { cursorStack = stack; }

    public void method_7378(class_1799 stack) {
        for (class_2371<class_1799> list : lists) list.replaceAll(s -> s == stack ? class_1799.field_8037 : s);
    }

    /**
     * Unlike Minecraft, which first tops up a matching stack and can insert part of a stack, this
     * takes the first empty or mergeable slot and inserts all or nothing.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            class_1799 held = field_7547.get(i);
            if (held.method_7960()) field_7547.set(i, stack.method_7972());
            else if (held.method_7909() == stack.method_7909() && held.method_7969() == null && stack.method_7969() == null
                    && held.method_7947() + stack.method_7947() <= method_5444()) held.method_7939(held.method_7947() + stack.method_7947());
            else continue;
            stack.method_7939(0);
            return true;
        }
        return false;
    }
}
