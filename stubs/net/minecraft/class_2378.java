// Stand-in for Minecraft's Registry: named maps from id to entry, in order of registration.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
    public static final List<class_2378<?>> REGISTRIES = new ArrayList<>();
    public static final class_2378<class_2248> field_11146 = new class_2378<>("block");
    public static final class_2378<class_1792> field_11142 = new class_2378<>("item");
    public static final class_2378<class_1842> field_11143 = new class_2378<>("potion");
    public static final class_2378<class_1299<?>> field_11145 = new class_2378<>("entity_type");
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>("block_entity_type");
    public static final class_2378<class_3917<?>> field_17429 = new class_2378<>("menu");

    public final String name;
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    private class_2378(String name) { this.name = name; REGISTRIES.add(this); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    /**
     * An unknown id gives null here, whereas Minecraft's block, item, potion and entity type
     * registries give their default entry.
     */
    public T get(class_2960 id) { return entries.get(id); }

    public class_2960 getId(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
