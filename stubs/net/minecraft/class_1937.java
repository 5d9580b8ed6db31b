// Stand-in for Minecraft's World: block states, block entities, entities and a seeded random; sounds and particles are not played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class class_1937 implements class_5425 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Random random;

    public class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.random = new Random(seed);
    }

    @Override public class_2680 method_8320(class_2338 pos) { return blockStates.getOrDefault(pos, class_2246.field_10124.getDefaultState()); }

    /**
     * Any stored block higher in the same column hides the sky here, even glass or air. Minecraft
     * checks the full sky light level instead.
     */
    @Override public boolean method_8311(class_2338 pos) {
        return blockStates.keySet().stream().noneMatch(p -> p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264());
    }

    /**
     * Only stores the state and makes a block entity for a block entity provider. Minecraft's
     * setBlockState also runs block-added and neighbour updates.
     */
    public void setBlockState(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
        if (state.getBlock() instanceof class_2237) {
            class_2586 blockEntity = ((class_2237) state.getBlock()).method_10123(this);
            blockEntity.setLocation(this, pos);
            blockEntities.put(pos, blockEntity);
        }
    }

    public class_2586 getBlockEntity(class_2338 pos) { return blockEntities.get(pos); }

    public void breakBlock(class_2338 pos, class_1657 player) {
        class_2680 state = blockStates.remove(pos);
        state.getBlock().method_9556(this, player, pos, state, blockEntities.remove(pos), player.method_5998(class_1268.field_5808));
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public Random method_8409() { return random; }

    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) if (entity.method_5805()) entity.method_5773();
        entities.removeIf(entity -> !entity.method_5805());
        for (class_2586 blockEntity : blockEntities.values()) if (blockEntity instanceof class_3000) ((class_3000) blockEntity).method_16896();
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}

    public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {}

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}

    public void method_8466(class_2394 particle, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}

    public void method_17452(class_2394 particle, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}
}
