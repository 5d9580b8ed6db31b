// Stand-in for Minecraft's SimpleInventory: a plain inventory over one or more stack lists, one after another.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1277 implements class_1263 {
    public final List<class_2371<class_1799>> lists;

    public class_1277(int size) { this(class_2371.method_10213(size, class_1799.field_8037)); }

    @SafeVarargs
    protected class_1277(class_2371<class_1799>... lists) { this.lists = Arrays.asList(lists); }

    @Override public int method_5439() { return lists.stream().mapToInt(List::size).sum(); }

    @Override public boolean method_5442() { return lists.stream().allMatch(list -> list.stream().allMatch(class_1799::method_7960)); }

    @Override public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : lists) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    /**
     * Stores the stack as given, while SimpleInventory also trims it to the per-stack maximum and
     * calls method_5431. That method does nothing here, but in Minecraft it notifies listeners.
     */
    @Override public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : lists) {
            if (slot < list.size()) { list.set(slot, stack); return; }
            slot -= list.size();
        }
    }

    @Override public class_1799 method_5434(int slot, int amount) {
        return method_5438(slot).method_7960() ? class_1799.field_8037 : method_5438(slot).split(amount);
    }

    @Override public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override public void method_5431() {}

    @Override public boolean method_5443(class_1657 player) { return true; }

    @Override public void method_5448() { lists.forEach(class_2371::clear); }
}
