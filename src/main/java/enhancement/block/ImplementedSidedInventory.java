/*
 * Provides a sided inventory whose slots are exactly the list an implementer returns from
 * getItems(), so that list must be mutable, and every default reads or writes it directly. Size,
 * emptiness and slot reads go straight to the list, while removals go through the class_1262
 * helpers. Every slot is offered to every side, with insertion and extraction always allowed and
 * any player allowed to use it.
 */
package enhancement.block;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;

import java.util.stream.IntStream;

/**
 * A sided inventory whose slots are the list returned by getItems().
 * Implementers only provide that list; every slot is open to every side unless overridden.
 */
public interface ImplementedSidedInventory extends class_1278 {
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        return getItems().stream().allMatch(class_1799::method_7960);
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int amount) {
        // Only a non-empty split changes a slot, so method_5431 runs only when something was
        // actually taken.
        class_1799 result = class_1262.method_5430(getItems(), slot, amount);
        if (!result.method_7960()) method_5431();
        return result;
    }

    @Override
    default class_1799 method_5441(int slot) {
        // Unlike method_5434, this removal does not call method_5431.
        return class_1262.method_5428(getItems(), slot);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
        // The stack is stored first and then trimmed in place, so the list holds the trimmed
        // object; for example, 80 items with a method_5444 of 64 leave 64 in the slot.
        if (stack.method_7947() > method_5444()) stack.method_7939(method_5444());
    }

    @Override
    default void method_5448() {
        getItems().clear();
    }

    @Override
    default boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    default int[] method_5494(class_2350 side) {
        return IntStream.range(0, method_5439()).toArray();
    }

    @Override
    default boolean method_5492(int slot, class_1799 stack, class_2350 side) {
        return true;
    }

    @Override
    default boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        return true;
    }
}
