/*
 * Tests the ARROW_RAIN item and its ArrowRainEntity. Each test arms slot 0 with a level-2 bow and
 * slot 1 with three field_8107 arrows, and positions a CactusEntity target. shoot starts using the
 * bow, ticks the player a given number of times, releases, and returns a live ArrowRainEntity or
 * null. A mob hit then calls down five ArrowRainEntity arrows, and a block hit calls down five
 * class_1667 arrows. Both volleys appear 14 to 24 blocks above the hit height, and each adds one
 * to the bow's method_7919.
 */
package enhancement;

import static org.junit.jupiter.api.Assertions.*;

import enhancement.entity.ArrowRainEntity;
import enhancement.entity.CactusEntity;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArrowRainTest {
    final class_1937 world = new class_1937(false, 3);
    final class_3222 player = new class_3222(world);
    final class_1799 bow = new class_1799(EnhancementRegistry.ARROW_RAIN);
    final class_1799 arrows = new class_1799(class_1802.field_8107, 3);
    CactusEntity mob;

    @BeforeAll
    static void start() throws Exception {
        Knot.start();
    }

    @BeforeEach
    void arm() {
        // Every test starts with a level-2 bow.
        bow.method_7969().method_10569("enhancement_successes", 2);
        player.field_7514.field_7547.set(0, bow);
        player.field_7514.field_7547.set(1, arrows);
        mob = EnhancementRegistry.CACTUS_IMPOSTER.create(world);
        // The mob is only positioned; the tests reach it through collide(mob).
        mob.setPosition(5.5, 64, 5.5);
    }

    /**
     * Filters on the exact getClass(), not instanceof, so alive(class_1667.class) counts no
     * ArrowRainEntity. method_5805 leaves out removed entities.
     */
    List<class_1297> alive(Class<?> type) {
        return world.entities.stream().filter(e -> e.getClass() == type && e.method_5805()).collect(Collectors.toList());
    }

    /**
     * Returns the first live ArrowRainEntity. That is the shot itself only while no other
     * ArrowRainEntity is alive.
     */
    ArrowRainEntity shoot(int drawTicks) {
        EnhancementRegistry.ARROW_RAIN.method_7836(world, player, class_1268.field_5808);
        for (int i = 0; i < drawTicks; i++) player.method_5773();
        player.stopUsingItem();
        List<class_1297> shot = alive(ArrowRainEntity.class);
        return shot.isEmpty() ? null : (ArrowRainEntity) shot.get(0);
    }

    @Test
    void aHitMobCallsDownTheVolley() {
        ArrowRainEntity arrow = shoot(20);
        assertEquals(1, alive(ArrowRainEntity.class).size());
        assertEquals(2, arrows.method_7947());
        // One of the three arrows is used, and the shot alone puts the bow's method_7919 at 1.
        assertTrue(arrow.method_7443());
        assertEquals(1, bow.method_7919());

        arrow.collide(mob);
        // Every live ArrowRainEntity here lies 78 to 88 high, so the shot arrow itself is no
        // longer among them. All five carry field_7594 in field_7572.
        List<class_1297> volley = alive(ArrowRainEntity.class);
        assertEquals(5, volley.size());
        for (class_1297 bonus : volley) {
            assertTrue(bonus.method_23318() >= 64 + 14 && bonus.method_23318() <= 64 + 24);
            assertEquals(class_1665.class_1666.field_7594, ((class_1665) bonus).field_7572);
        }
        assertEquals(2, bow.method_7919());
    }

    @Test
    void tooShortADrawShootsNothing() {
        // A single tick of drawing shoots nothing, and all three arrows stay.
        assertNull(shoot(1));
        assertEquals(3, arrows.method_7947());
    }

    @Test
    void withoutArrowsOutsideCreativeNothingIsShot() {
        // With field_8037 in slot 1 there is no arrow to fire.
        player.field_7514.field_7547.set(1, class_1799.field_8037);
        assertNull(shoot(20));
    }

    @Test
    void aBlockHitRainsPlainArrows() {
        // A block hit at y 60 rains five class_1667 arrows between 74 and 84.
        shoot(20).collide(new class_3965(new class_2338(2, 60, 2)));
        List<class_1297> rain = alive(class_1667.class);
        assertEquals(5, rain.size());
        assertTrue(rain.stream().allMatch(a -> a.method_23318() >= 60 + 14 && a.method_23318() <= 60 + 24));
        assertEquals(2, bow.method_7919());
    }

    /**
     * A bonus arrow that hits a block adds no entities. It survives 24 calls to method_5773 and is
     * removed on the 25th.
     */
    @Test
    void aBonusArrowRainsNothingOnABlockAndSoonVanishes() {
        shoot(20).collide(mob);
        ArrowRainEntity bonus = (ArrowRainEntity) alive(ArrowRainEntity.class).get(0);
        int entities = world.entities.size();
        bonus.collide(new class_3965(bonus.method_24515()));
        assertEquals(entities, world.entities.size());
        for (int i = 0; i < 24; i++) bonus.method_5773();
        assertTrue(bonus.method_5805());
        bonus.method_5773();
        assertFalse(bonus.method_5805());
    }

    @Test
    void anArrowWhoseShooterIsGoneRainsNothing() {
        ArrowRainEntity arrow = shoot(20);
        // With method_7432(null) the arrow has no shooter, and neither a block hit nor a mob hit
        // adds any arrow.
        arrow.method_7432(null);
        arrow.collide(new class_3965(new class_2338(2, 60, 2)));
        arrow.collide(mob);
        assertTrue(alive(class_1667.class).isEmpty() && alive(ArrowRainEntity.class).isEmpty());
    }
}
