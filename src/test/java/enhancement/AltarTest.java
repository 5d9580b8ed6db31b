/*
 * Exercises the enhancement altar block entity on a fresh class_1937 for each test. Each test
 * places the altar at one fixed position and then drives it through its inventory methods, its
 * opened screen handler, side-based insert and extract checks, NBT save and load, and block
 * breaking. The helper chestplate builds a stack whose "enhancement_successes" int holds a given
 * level; the altar reads that number and raises it. The screen tests go through useTheAltar so
 * that the player has a current handler, while the inventory tests call the altar directly.
 * Knot.start() runs once for the class, before any test.
 */
package enhancement;

import static org.junit.jupiter.api.Assertions.*;

import enhancement.entity.EnhancementAltarEntity;
import enhancement.gui.EquipEnhancementGuiDescription;
import enhancement.gui.EquipEnhancementScreen;
import enhancement.util.EquipEnhancementUtil;

import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WText;

import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AltarTest {
    /**
     * JUnit builds a new AltarTest for each test, so every test gets its own world, and the player
     * is bound to that world.
     */
    final class_1937 world = new class_1937(false, 7);
    final class_2338 pos = new class_2338(0, 64, 0);
    final class_3222 player = new class_3222(world);
    /**
     * Set before each test by placeAltar from the block entity that the placed altar state
     * creates.
     */
    EnhancementAltarEntity altar;

    @BeforeAll
    static void start() throws Exception {
        Knot.start();
    }

    /**
     * The cast throws ClassCastException if the block at pos holds any other kind of block entity.
     */
    @BeforeEach
    void placeAltar() {
        world.setBlockState(pos, EnhancementRegistry.ENHANCEMENT_ALTAR.getDefaultState());
        altar = (EnhancementAltarEntity) world.getBlockEntity(pos);
    }

    /**
     * Writes level into the "enhancement_successes" int of a class_1802.field_8873 stack. Level 20
     * is the first level the altar refuses, and 19 is still accepted.
     */
    static class_1799 chestplate(int level) {
        class_1799 stack = new class_1799(class_1802.field_8873);
        stack.method_7969().method_10569("enhancement_successes", level);
        return stack;
    }

    /**
     * Calls method_9534 on whatever block is at pos, with class_1268.field_5808 and a class_3965
     * at pos. The screen tests rely on this leaving an EquipEnhancementGuiDescription as the
     * player's current handler.
     */
    void useTheAltar() {
        class_2680 state = world.method_8320(pos);
        state.getBlock().method_9534(state, world, pos, player, class_1268.field_5808, new class_3965(pos));
    }

    @Test
    void enhancesThroughTheOpenedAltar() {
        useTheAltar();
        assertTrue(player.currentScreenHandler instanceof EquipEnhancementGuiDescription);

        // The 7, the 3 and the level-1 field_9126 enchantment set here must all reappear unchanged
        // on the preview.
        class_1799 equipment = chestplate(0);
        equipment.method_7974(7);
        equipment.method_7927(3);
        equipment.method_7978(class_1893.field_9126, 1);
        // Filling slot 0 alone makes the preview appear in slot 2; no fire eye is needed for that.
        altar.method_5447(0, equipment);
        class_1799 preview = altar.method_5438(2);
        assertEquals(1, preview.method_7969().method_10550("enhancement_successes"));
        // With level 0 in, the preview has level 1 and three lines in its "Lore" list.
        assertEquals(3, preview.method_7969().getCompound("display").getList("Lore").size());
        assertEquals(7, preview.method_7919());
        assertEquals(3, preview.method_7928());
        assertEquals(1, class_1890.method_8225(class_1893.field_9126, preview));
        // The expected value is 5 * 1.065 = 5.325, which is not exact in binary floating point, so
        // the check allows 1e-9 either way.
        assertEquals(5 * 1.065, preview.method_7926(class_1304.field_6174).get(class_5134.field_23724).iterator().next().method_6186(), 1e-9);

        // Two fire eyes go into slot 1, and taking the result uses exactly one of them.
        altar.method_5447(1, new class_1799(EnhancementRegistry.FIRE_EYE, 2));
        // Taking from slot 2 commits the enhancement, so afterwards both the equipment slot and
        // the preview slot are empty.
        class_1799 result = altar.method_5434(2, 1);
        assertEquals(1, result.method_7969().method_10550("enhancement_successes")); // the seeded roll, 36, passes the 5% chance
        assertTrue(altar.method_5438(0).method_7960() && altar.method_5438(2).method_7960());
        assertEquals(1, altar.method_5438(1).method_7947());
    }

    /**
     * Uses only method_7593 clicks with a cursor stack. The WText shows the destruction chance for
     * the current inputs. The client-side handler rebuilt from writeScreenOpeningData must still
     * point at this same altar.
     */
    @Test
    void screenClicksChangeTheAltarAndTheChanceText() {
        useTheAltar();
        EquipEnhancementGuiDescription gui = (EquipEnhancementGuiDescription) player.currentScreenHandler;
        // Takes the first WText child of the root WPlainPanel as the chance text. Adding another
        // WText earlier in the panel would change which widget this finds.
        WText text = (WText) ((WPlainPanel) gui.getRootPanel()).children.stream().filter(WText.class::isInstance).findFirst().get();

        // Slot 0 refuses a field_8713 stack: the slot stays empty and the stack stays on the
        // cursor.
        player.field_7514.setCursorStack(new class_1799(class_1802.field_8713));
        // Handler slot 1 is the altar's slot 0 (equipment), handler slot 0 is the altar's slot 1
        // (fire eye), and handler slot 2 is the altar's slot 2. The handler order therefore
        // differs from the inventory order.
        gui.method_7593(1, 0, class_1713.field_7790, player);
        assertTrue(altar.method_5438(0).method_7960());
        assertSame(class_1802.field_8713, player.field_7514.getCursorStack().method_7909());

        player.field_7514.setCursorStack(new class_1799(class_1802.field_8873));
        gui.method_7593(1, 0, class_1713.field_7790, player);
        assertSame(class_1802.field_8873, altar.method_5438(0).method_7909());
        assertEquals("Chance to be destroyed: \u00a74\u00a7l10%", text.getText().getString());
        player.field_7514.setCursorStack(new class_1799(EnhancementRegistry.FIRE_EYE));
        gui.method_7593(0, 0, class_1713.field_7790, player);
        // A fire eye takes 5 off, so 10 becomes 5.
        assertEquals("Chance to be destroyed: \u00a74\u00a7l5%", text.getText().getString());

        // A field_7794 click on the result returns an empty stack and leaves the preview in place.
        assertTrue(gui.method_7593(2, 0, class_1713.field_7794, player).method_7960());
        assertFalse(altar.method_5438(2).method_7960());
        // A field_7790 click puts the level-1 result on the cursor. The single fire eye is used up
        // with it, so method_5442 then reports true.
        gui.method_7593(2, 0, class_1713.field_7790, player);
        assertEquals(1, player.field_7514.getCursorStack().method_7969().method_10550("enhancement_successes"));
        assertTrue(altar.method_5442());

        // Rebuilds the client side. writeScreenOpeningData fills the buffer, the ExtendedType
        // factory reads it into a new handler, and the ScreenRegistry factory wraps that handler
        // in an EquipEnhancementScreen.
        class_2540 buf = new class_2540();
        altar.writeScreenOpeningData(player, buf);
        EquipEnhancementGuiDescription clientGui = ((ScreenHandlerRegistry.ExtendedType<EquipEnhancementGuiDescription>) EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE)
                .factory.create(2, player.field_7514, buf);
        Object screen = ScreenRegistry.get(EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE).create(clientGui, player.field_7514, altar.method_5476());
        // Slot 1 of the rebuilt handler must refer to this altar object itself.
        assertSame(altar, ((EquipEnhancementScreen) screen).description.slots.get(1).inventory);
    }

    /**
     * Checks the level at each edge of four tiers of five. For i from 0 to 7, i / 2 in integer
     * division gives the tier. So levels 1 and 5 expect 10 without a fire eye and 5 with one,
     * levels 6 and 10 expect 20 and 15, and levels 16 and 20 expect 40 and 35.
     */
    @Test
    void destructionChanceGrowsByTierAndFireEyeTakesFiveOff() {
        int[] levels = {1, 5, 6, 10, 11, 15, 16, 20};
        for (int i = 0; i < levels.length; i++) {
            assertEquals(10 + i / 2 * 10, EquipEnhancementUtil.destructionChance(levels[i], false));
            assertEquals(5 + i / 2 * 10, EquipEnhancementUtil.destructionChance(levels[i], true));
        }
    }

    /**
     * A fire eye is refused, level 20 is refused and level 19 accepted. An ARROW_RAIN stack is
     * accepted without any level being set on it.
     */
    @Test
    void onlyEquipmentBelowLevelTwentyCanBeEnhanced() {
        assertFalse(EquipEnhancementUtil.canEnhance(new class_1799(EnhancementRegistry.FIRE_EYE)));
        assertFalse(EquipEnhancementUtil.canEnhance(chestplate(20)));
        assertTrue(EquipEnhancementUtil.canEnhance(chestplate(19)));
        assertTrue(EquipEnhancementUtil.canEnhance(new class_1799(EnhancementRegistry.ARROW_RAIN)));
    }

    /**
     * method_5492 is asked with field_11036 and method_5493 with field_11033. Equipment may go
     * only into slot 0 and the fire eye only into slot 1. Nothing may be inserted into slot 2, and
     * only slot 2 can be extracted from that side.
     */
    @Test
    void hoppersInsertOnlyInputsAndCannotPullThemFromBelow() {
        class_1799 eye = new class_1799(EnhancementRegistry.FIRE_EYE);
        assertTrue(altar.method_5492(0, chestplate(0), class_2350.field_11036));
        assertFalse(altar.method_5492(0, eye, class_2350.field_11036));
        assertTrue(altar.method_5492(1, eye, class_2350.field_11036));
        assertFalse(altar.method_5492(2, chestplate(0), class_2350.field_11036));
        assertFalse(altar.method_5493(0, chestplate(0), class_2350.field_11033));
        assertFalse(altar.method_5493(1, eye, class_2350.field_11033));
        assertTrue(altar.method_5493(2, chestplate(1), class_2350.field_11033));
    }

    @Test
    void itemsSurviveTheNbtRoundTrip() {
        // A level-4 input is saved.
        altar.method_5447(0, chestplate(4));
        altar.method_5447(1, new class_1799(EnhancementRegistry.FIRE_EYE, 3));
        class_2487 tag = altar.method_11007(new class_2487());
        // The new entity gets no world or position. Everything it reports comes from the tag and
        // the state passed to method_11014, so pos must travel inside the tag.
        EnhancementAltarEntity loaded = new EnhancementAltarEntity();
        loaded.method_11014(world.method_8320(pos), tag);
        assertSame(class_1802.field_8873, loaded.method_5438(0).method_7909());
        assertEquals(4, loaded.method_5438(0).method_7969().method_10550("enhancement_successes"));
        assertEquals(3, loaded.method_5438(1).method_7947());
        // Slot 2 comes back as the level-5 preview of the level-4 input.
        assertEquals(5, loaded.method_5438(2).method_7969().method_10550("enhancement_successes"));
        assertEquals(pos, loaded.method_11016());
    }

    /**
     * Only the two inputs drop, in slot order. The preview is not dropped, and the dropped
     * equipment keeps level 0 rather than the preview's 1.
     */
    @Test
    void breakingDropsTheInputsButNotThePreview() {
        altar.method_5447(0, chestplate(0));
        altar.method_5447(1, new class_1799(EnhancementRegistry.FIRE_EYE));
        world.breakBlock(pos, player);
        assertEquals(2, world.entities.size());
        assertEquals(0, ((class_1542) world.entities.get(0)).stack.method_7969().method_10550("enhancement_successes"));
        assertSame(EnhancementRegistry.FIRE_EYE, ((class_1542) world.entities.get(1)).stack.method_7909());
    }

    @Test
    void takingTheEquipmentOutClearsThePreview() {
        altar.method_5447(0, chestplate(0));
        // Removing the equipment with method_5434 clears slot 2 as well, so a preview never
        // outlives its input.
        class_1799 taken = altar.method_5434(0, 1);
        assertSame(class_1802.field_8873, taken.method_7909());
        assertTrue(altar.method_5438(2).method_7960());
    }
}
