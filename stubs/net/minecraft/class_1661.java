// Stand-in for Minecraft's PlayerInventory: main, armor and off hand as one inventory, and the cursor stack.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public final List<class_2371<class_1799>> lists = Arrays.asList(field_7547, field_7548, field_7544);
    public int selectedSlot;
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 getCursorStack() { return cursorStack; }

    public void setCursorStack(class_1799 stack) { cursorStack = stack; }

    @Override public int method_5439() { return 41; }

    @Override public boolean method_5442() { return lists.stream().allMatch(l -> l.stream().allMatch(class_1799::method_7960)); }

    @Override public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : lists) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : lists) {
            if (slot < list.size()) { list.set(slot, stack); return; }
            slot -= list.size();
        }
    }

    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.split(amount);
    }

    @Override public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override public void method_5431() {}

    @Override public boolean method_5443(class_1657 player) { return true; }

    @Override public void method_5448() { lists.forEach(class_2371::clear); }

    public void method_7378(class_1799 stack) {
        for (class_2371<class_1799> list : lists) list.replaceAll(s -> s == stack ? class_1799.field_8037 : s);
    }

    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            class_1799 held = field_7547.get(i);
            boolean merges = held.method_7909() == stack.method_7909() && held.method_7969() == null && stack.method_7969() == null
                    && held.method_7947() + stack.method_7947() <= method_5444();
            if (held.method_7960() || merges) {
                field_7547.set(i, held.method_7960() ? stack.method_7972() : held);
                if (merges) held.method_7939(held.method_7947() + stack.method_7947());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }
}
