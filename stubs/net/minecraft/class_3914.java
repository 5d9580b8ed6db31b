// Stand-in for Minecraft's ScreenHandlerContext: a world and a position.
package net.minecraft;

import java.util.function.BiFunction;

public class class_3914 {
    private final class_1937 world;
    private final class_2338 pos;

    private class_3914(class_1937 world, class_2338 pos) { this.world = world; this.pos = pos; }

    public static class_3914 method_17392(class_1937 world, class_2338 pos) { return new class_3914(world, pos); }

    public <T> T get(BiFunction<class_1937, class_2338, T> getter, T defaultValue) {
        T value = getter.apply(world, pos);
        return value == null ? defaultValue : value;
    }
}
