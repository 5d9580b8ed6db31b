// Stand-in for Fabric API's FabricEntityTypeBuilder, with its Mob builder folded in.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2902;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private class_1311 spawnGroup;
    private class_1299.class_4049<T> factory;
    private class_4048 dimensions;
    private class_1317.class_4306<T> spawnPredicate;

    public static <T extends class_1588> FabricEntityTypeBuilder<T> createMob() { return new FabricEntityTypeBuilder<>(); }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
        return new FabricEntityTypeBuilder<T>().spawnGroup(spawnGroup).entityFactory(factory);
    }

    public FabricEntityTypeBuilder<T> spawnGroup(class_1311 spawnGroup) { this.spawnGroup = spawnGroup; return this; }

    @SuppressWarnings("unchecked")
    public <N extends T> FabricEntityTypeBuilder<N> entityFactory(class_1299.class_4049<N> factory) {
        FabricEntityTypeBuilder<N> builder = (FabricEntityTypeBuilder<N>) this;
        builder.factory = factory;
        return builder;
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) { this.dimensions = dimensions; return this; }

    /**
     * Location and heightmap are ignored here, while Fabric API passes them with the predicate to
     * the spawn restriction registry when building.
     */
    public FabricEntityTypeBuilder<T> spawnRestriction(class_1317.class_1319 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) {
        this.spawnPredicate = predicate;
        return this;
    }

    public class_1299<T> build() {
        class_1299<T> type = new class_1299<>(factory, spawnGroup, dimensions);
        if (spawnPredicate != null) class_1317.register(type, spawnPredicate);
        return type;
    }
}
