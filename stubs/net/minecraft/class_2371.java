// Stand-in for Minecraft's DefaultedList: a list of a given size whose cleared slots go back to the default.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Unlike Minecraft's, add and remove work.
 */
public class class_2371<E> extends ArrayList<E> {
    private final E initialElement;

    private class_2371(int size, E initialElement) {
        super(Collections.nCopies(size, initialElement));
        this.initialElement = initialElement;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) { return new class_2371<>(size, defaultValue); }

    @Override public void clear() { Collections.fill(this, initialElement); }
}
