// Stand-in for Minecraft's EntityAttribute: a name and the value an entity has without its own.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1320 {
    public static final Map<String, class_1320> BY_NAME = new HashMap<>();
    public final String name;
    public final double fallback;

    public class_1320(String name, double fallback) { this.name = name; this.fallback = fallback; BY_NAME.put(name, this); }
}
