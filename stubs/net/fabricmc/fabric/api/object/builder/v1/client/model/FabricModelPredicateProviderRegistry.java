// Stand-in for Fabric API's FabricModelPredicateProviderRegistry: keeps each item's providers so the host can ask one for its value.
package net.fabricmc.fabric.api.object.builder.v1.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class FabricModelPredicateProviderRegistry {
    private static final Map<class_1792, Map<class_2960, Provider>> PROVIDERS = new HashMap<>();

    public static void register(class_1792 item, class_2960 id, Provider provider) {
        PROVIDERS.computeIfAbsent(item, k -> new HashMap<>()).put(id, provider);
    }

    public static Provider get(class_1792 item, class_2960 id) { return PROVIDERS.get(item).get(id); }

    public interface Provider {
        float call(class_1799 stack, class_1937 world, class_1309 entity);
    }
}
