// Stand-in for Minecraft's NbtList, with AbstractNbtList folded in.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    /**
     * Always true; Minecraft's list refuses an element of another type.
     */
    public boolean method_10533(int index, class_2520 element) { add(index, element); return true; }

    @Override public class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.copy()));
        return copy;
    }
}
