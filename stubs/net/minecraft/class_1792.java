// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;

public class class_1792 implements class_1935 {
    public static final Random field_8005 = new Random();
    public final class_1761 group;
    private final int maxDamage;
    private final class_4174 food;

    public class_1792(class_1793 settings) {
        group = settings.group;
        maxDamage = settings.maxDamage;
        food = settings.food;
    }

    @Override public class_1792 asItem() { return this; }

    /**
     * Food is never started here; Minecraft's use begins eating when the player can eat.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}

    public int method_7841() { return maxDamage; }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }

    /**
     * Eating only shrinks the stack here; Minecraft also applies hunger and food effects.
     */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (food != null && !(user instanceof class_1657 && ((class_1657) user).field_7503.field_7477)) stack.method_7934(1);
        return stack;
    }

    /**
     * Every food takes 32 ticks here; Minecraft gives snacks 16.
     */
    public int method_7881(class_1799 stack) { return food != null ? 32 : 0; }

    public boolean method_7886(class_1799 stack) { return !class_1890.method_8222(stack).isEmpty(); }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1304 slot) { return ImmutableMultimap.of(); }

    public static class class_1793 {
        private class_1761 group;
        private int maxDamage;
        private class_4174 food;

        public class_1793 method_7892(class_1761 group) { this.group = group; return this; }

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }

        /**
         * The remainder is ignored in this stub; Minecraft keeps it.
         */
        public class_1793 method_7896(class_1792 remainder) { return this; }

        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
    }
}
