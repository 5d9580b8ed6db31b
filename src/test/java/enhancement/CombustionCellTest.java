/*
 * Tests a COMBUSTION_CELL kept in slot 0 of field_7547 while the player ticks. The cell burns fuel
 * from the inventory to win back the charge it has lost, which shows as method_7919. It also mends
 * other stacks: in 35 ticks one point of a chestplate's method_7919 moves onto the cell.
 * consuming() reads the cell's "consuming" float tag, which method_7836 switches.
 */
package enhancement;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombustionCellTest {
    final class_1937 world = new class_1937(false, 1);
    final class_3222 player = new class_3222(world);
    final class_1799 cell = new class_1799(EnhancementRegistry.COMBUSTION_CELL);

    @BeforeAll
    static void start() throws Exception {
        Knot.start();
    }

    class_1799 give(int slot, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.field_7514.field_7547.set(slot, stack);
        return stack;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) player.method_5773();
    }

    float consuming() {
        return cell.method_7969().method_10583("consuming");
    }

    @Test
    void burnsFuelAndMendsTheInventory() {
        // Worked numbers: the cell starts 500 down, two field_8713 at 80 each restore 160, and
        // mending the chestplate by one costs the cell one. That gives 500 - 160 + 1 = 341.
        cell.method_7974(500);
        player.field_7514.field_7547.set(0, cell);
        class_1799 coal = give(1, class_1802.field_8713, 2);
        class_1799 chestplate = new class_1799(class_1802.field_8873);
        chestplate.method_7974(10);
        // The chestplate sits in field_7548 slot 2, not in field_7547, and is still mended.
        player.field_7514.field_7548.set(2, chestplate);
        tick(35);
        assertTrue(coal.method_7960());
        assertEquals(500 - 160 + 1, cell.method_7919());
        assertEquals(9, chestplate.method_7919());

        // With "consuming" at 1, the new field_8713 stays unburnt for two ticks even though the
        // cell still lacks 341 charge. A second method_7836 sets the tag back to 0.
        EnhancementRegistry.COMBUSTION_CELL.method_7836(world, player, class_1268.field_5808);
        assertEquals(1f, consuming());
        class_1799 more = give(1, class_1802.field_8713, 1);
        tick(2);
        assertEquals(1, more.method_7947());
        EnhancementRegistry.COMBUSTION_CELL.method_7836(world, player, class_1268.field_5808);
        assertEquals(0f, consuming());
    }

    @Test
    void fuelsRestoreTheirCharge() {
        player.field_7514.field_7547.set(0, cell);
        class_1792[] fuels = {class_1802.field_8725, class_1802.field_8713, class_1802.field_8665, class_1802.field_8187, class_1802.field_8107};
        // Charge restored per fuel, in order: 40, 80, 80, 1000 and 0. An entry of 0 means the item
        // is not taken, so its count stays 1.
        int[] charge = {40, 80, 80, 1000, 0};
        for (int i = 0; i < fuels.length; i++) {
            // Each round resets the cell to 1000 and runs one tick, so the expected result is 1000
            // minus that fuel's charge. The lava bucket therefore brings it back to 0.
            cell.method_7974(1000);
            class_1799 fuel = give(1 + i, fuels[i], 1);
            tick(1);
            assertEquals(1000 - charge[i], cell.method_7919());
            assertEquals(charge[i] == 0 ? 1 : 0, fuel.method_7947());
        }
        assertSame(class_1802.field_8550, player.field_7514.field_7547.get(1).method_7909()); // the lava bucket's empty bucket, in the first free slot
    }

    @Test
    void waitsForFortyLostChargeBeforeBurning() {
        player.field_7514.field_7547.set(0, cell);
        // At 39 lost charge nothing burns. At 40, one field_8725 worth 40 is burnt and "consuming"
        // reads 0.5.
        cell.method_7974(39);
        class_1799 redstone = give(1, class_1802.field_8725, 1);
        tick(1);
        assertEquals(1, redstone.method_7947());
        assertEquals(0f, consuming());
        cell.method_7974(40);
        tick(1);
        assertTrue(redstone.method_7960());
        assertEquals(0.5f, consuming());
    }

    @Test
    void aDrainedCellMendsNothing() {
        // A cell at 1000 mends nothing, so the chestplate stays at 10 after 35 ticks.
        cell.method_7974(1000);
        player.field_7514.field_7547.set(0, cell);
        class_1799 chestplate = give(1, class_1802.field_8873, 1);
        chestplate.method_7974(10);
        tick(35);
        assertEquals(10, chestplate.method_7919());
    }
}
