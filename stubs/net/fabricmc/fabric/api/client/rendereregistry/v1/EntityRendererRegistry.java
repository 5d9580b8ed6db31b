// Stand-in for Fabric API's EntityRendererRegistry: keeps each entity type's renderer factory.
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_898;
import net.minecraft.class_927;

public class EntityRendererRegistry {
    public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
    private final Map<class_1299<?>, Factory> factories = new HashMap<>();

    public void register(class_1299<?> type, Factory factory) { factories.put(type, factory); }

    public Factory get(class_1299<?> type) { return factories.get(type); }

    public interface Factory {
        class_927<?, ?> create(class_898 dispatcher, Context context);
    }

    public static class Context {}
}
