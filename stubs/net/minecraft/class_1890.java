// Stand-in for Minecraft's EnchantmentHelper: reads the stack's Enchantments list.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
        if (stack.method_7969() == null) return enchantments;
        // Always reads Enchantments; Minecraft reads StoredEnchantments for an enchanted book.
        for (class_2520 element : stack.method_7969().getList("Enchantments")) {
            class_2487 entry = (class_2487) element;
            enchantments.put(class_1887.BY_ID.get(entry.getString("id")), entry.method_10550("lvl"));
        }
        return enchantments;
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return method_8222(stack).getOrDefault(enchantment, 0);
    }
}
