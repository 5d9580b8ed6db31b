// Stand-in for Minecraft's Enchantment: known by its id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1887 {
    public static final Map<String, class_1887> BY_ID = new HashMap<>();
    public final String id;

    public class_1887(String id) { this.id = id; BY_ID.put(id, this); }
}
