// Stand-in for Fabric API's BiomeModifications: keeps each added spawn so the host's spawner can ask which entries a biome gets.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;

public class BiomeModifications {
    private static final List<SpawnEntry> SPAWNS = new ArrayList<>();

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new SpawnEntry(selector, spawnGroup, type, weight, minGroupSize, maxGroupSize));
    }

    /**
     * getSpawns has no counterpart in Fabric API, whose addSpawn changes the biome's spawn
     * settings rather than keeping a list.
     */
    public static List<SpawnEntry> getSpawns(class_1959 biome) {
        return SPAWNS.stream().filter(entry -> entry.selector.test(() -> biome)).collect(Collectors.toList());
    }

    public static class SpawnEntry {
        private final Predicate<BiomeSelectionContext> selector;
        public final class_1311 spawnGroup;
        public final class_1299<?> type;
        public final int weight, minGroupSize, maxGroupSize;

        SpawnEntry(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
            this.selector = selector; this.spawnGroup = spawnGroup; this.type = type;
            this.weight = weight; this.minGroupSize = minGroupSize; this.maxGroupSize = maxGroupSize;
        }
    }
}
