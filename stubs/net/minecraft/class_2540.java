// Stand-in for Minecraft's PacketByteBuf: block positions written and read back in order.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_2540 {
    private final Deque<Integer> ints = new ArrayDeque<>();

    public class_2540 method_10807(class_2338 pos) {
        ints.add(pos.method_10263());
        ints.add(pos.method_10264());
        ints.add(pos.method_10260());
        return this;
    }

    public class_2338 method_10811() { return new class_2338(ints.remove(), ints.remove(), ints.remove()); }
}
