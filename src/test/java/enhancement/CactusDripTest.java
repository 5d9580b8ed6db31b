/*
 * Drinks CACTUS_DRIP from slot 0 by starting its use and then ticking the player 32 times. When
 * the last drip is drunk, it clears field_5920 and the burning set by method_5639, and leaves a
 * field_8469 in hand. With two drips in the stack, one stays in hand and the field_8469 goes to
 * slot 1.
 */
package enhancement;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CactusDripTest {
    /**
     * drink reaches this world through player.field_6002.
     */
    final class_3222 player = new class_3222(new class_1937(false, 1));

    @BeforeAll
    static void start() throws Exception {
        Knot.start();
    }

    void drink(int drips) {
        player.field_7514.field_7547.set(0, new class_1799(EnhancementRegistry.CACTUS_DRIP, drips));
        EnhancementRegistry.CACTUS_DRIP.method_7836(player.field_6002, player, class_1268.field_5808);
        for (int i = 0; i < 32; i++) player.method_5773();
    }

    @Test
    void theLastDripCuresWitherAndFireAndLeavesABottle() {
        player.addStatusEffect(new class_1293(class_1294.field_5920, 200));
        player.method_5639(5);
        drink(1);
        assertFalse(player.hasStatusEffect(class_1294.field_5920));
        assertFalse(player.method_5809());
        assertSame(class_1802.field_8469, player.method_5998(class_1268.field_5808).method_7909());
    }

    @Test
    void withTwoDripsTheBottleGoesToTheInventory() {
        drink(2);
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
        assertSame(class_1802.field_8469, player.field_7514.field_7547.get(1).method_7909());
    }
}
