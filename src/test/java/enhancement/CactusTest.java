/*
 * Follows a CACTUS_IMPOSTER from its spawn rules to its revenge in a single test. The test covers
 * its only desert spawn entry, the ground it may spawn on, and the one point of damage it deals to
 * a player but not to another of its kind. It ends with the imposter's swap for an
 * AngryCactusEntity that targets the attacker. Knot.start() runs inside the test itself, since the
 * class has no @BeforeAll.
 */
package enhancement;

import static org.junit.jupiter.api.Assertions.*;

import enhancement.entity.AngryCactusEntity;
import enhancement.entity.CactusEntity;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CactusTest {
    @Test
    void anImposterSpawnsInTheDesertPricksAndTurnsAngry() throws Exception {
        Knot.start();
        // Only field_9368 gets an entry: group field_6302, weight 18, groups of 1 to 3. field_9355
        // gets none.
        List<BiomeModifications.SpawnEntry> desert = BiomeModifications.getSpawns(new class_1959(class_1959.class_1961.field_9368));
        assertEquals(1, desert.size());
        assertSame(EnhancementRegistry.CACTUS_IMPOSTER, desert.get(0).type);
        assertEquals(class_1311.field_6302, desert.get(0).spawnGroup);
        assertArrayEquals(new int[] {18, 1, 3}, new int[] {desert.get(0).weight, desert.get(0).minGroupSize, desert.get(0).maxGroupSize});
        assertTrue(BiomeModifications.getSpawns(new class_1959(class_1959.class_1961.field_9355)).isEmpty());

        class_1937 world = new class_1937(false, 5);
        // The two positions differ only in the block at method_10074: class_2246.field_10102
        // allows the spawn, and field_10535 does not.
        class_2338 onSand = new class_2338(0, 64, 0), onAnvil = new class_2338(4, 64, 0);
        world.setBlockState(onSand.method_10074(), class_2246.field_10102.getDefaultState());
        world.setBlockState(onAnvil.method_10074(), class_2246.field_10535.getDefaultState());
        assertTrue(class_1317.canSpawn(EnhancementRegistry.CACTUS_IMPOSTER, world, class_3730.field_16459, onSand, world.method_8409()));
        assertFalse(class_1317.canSpawn(EnhancementRegistry.CACTUS_IMPOSTER, world, class_3730.field_16459, onAnvil, world.method_8409()));

        CactusEntity imposter = EnhancementRegistry.CACTUS_IMPOSTER.create(world);
        imposter.setPosition(0.5, 64, 0.5);
        world.method_8649(imposter);
        class_3222 player = new class_3222(world);
        player.setPosition(1.5, 64, 0.5);
        world.method_8649(player);
        // method_5697 takes the player from 20 to 19 but leaves another CactusEntity at 20.
        imposter.method_5697(player);
        assertEquals(19, player.getHealth());
        CactusEntity other = EnhancementRegistry.CACTUS_IMPOSTER.create(world);
        imposter.method_5697(other);
        assertEquals(20, other.getHealth());

        // One point of damage from a "player" class_1282 is enough. After one world.tick() no
        // CactusEntity remains, and an AngryCactusEntity aims method_5968 at that same player.
        imposter.method_5643(new class_1282("player", player), 1);
        world.tick();
        assertTrue(world.entities.stream().noneMatch(e -> e.getClass() == CactusEntity.class));
        AngryCactusEntity angry = (AngryCactusEntity) world.entities.stream().filter(e -> e instanceof AngryCactusEntity).findFirst().get();
        assertSame(player, angry.method_5968());
        // One more tick lets it strike, taking the player from 19 to 17.
        world.tick();
        assertEquals(17, player.getHealth());
    }
}
