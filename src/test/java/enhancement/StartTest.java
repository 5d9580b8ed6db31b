/*
 * Starts the mod with Knot.start() in each test and checks what that leaves behind. The first test
 * looks up each EnhancementRegistry object under its "enhancement" id in the matching class_2378
 * registry, checks that the altar's item is a class_1747, and reads the default attribute values
 * of both cacti. The second test checks the brewing recipe from field_8999 and field_8288 to
 * BAD_OMEN_POTION.
 */
package enhancement;

import static org.junit.jupiter.api.Assertions.*;

import enhancement.block.EnhancementAltar;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startingTheModRegistersEverything() throws Exception {
        Knot.start();
        // Each row holds a registry, a path and the expected object. The block entity type sits
        // under "enhancement_crucible_entity", while "enhancement_altar" names both the block and
        // the screen handler type.
        Object[][] registered = {
            {class_2378.field_11146, "enhancement_altar", EnhancementRegistry.ENHANCEMENT_ALTAR},
            {class_2378.field_11137, "enhancement_crucible_entity", EnhancementRegistry.ENHANCEMENT_ALTAR_ENTITY},
            {class_2378.field_11142, "fire_eye", EnhancementRegistry.FIRE_EYE},
            {class_2378.field_11142, "combustion_cell", EnhancementRegistry.COMBUSTION_CELL},
            {class_2378.field_11142, "arrow_rain", EnhancementRegistry.ARROW_RAIN},
            {class_2378.field_11142, "cactus_drip", EnhancementRegistry.CACTUS_DRIP},
            {class_2378.field_11143, "bad_omen", EnhancementRegistry.BAD_OMEN_POTION},
            {class_2378.field_11145, "cactus_imposter", EnhancementRegistry.CACTUS_IMPOSTER},
            {class_2378.field_11145, "angry_cactus", EnhancementRegistry.ANGRY_CACTUS},
            {class_2378.field_17429, "enhancement_altar", EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE}};
        for (Object[] entry : registered) {
            // assertNotNull comes first, so a field that was never set cannot pass assertSame
            // against a missing entry that is also null.
            assertNotNull(entry[2]);
            assertSame(entry[2], ((class_2378<?>) entry[0]).get(new class_2960("enhancement", (String) entry[1])));
        }
        assertTrue(class_2378.field_11142.get(EnhancementAltar.ID) instanceof class_1747);
        assertEquals(20.0, class_5132.DEFAULTS.get(EnhancementRegistry.CACTUS_IMPOSTER).values.get(class_5134.field_23716));
        assertEquals(2.0, class_5132.DEFAULTS.get(EnhancementRegistry.ANGRY_CACTUS).values.get(class_5134.field_23721));
    }

    @Test
    void awkwardPotionAndTotemBrewBadOmen() throws Exception {
        Knot.start();
        // craft gives the potion for a known pair and null for any other pair. The brewed potion's
        // first effect is field_16595 for 3600.
        class_1842 brewed = class_1845.craft(class_1847.field_8999, class_1802.field_8288);
        assertSame(EnhancementRegistry.BAD_OMEN_POTION, brewed);
        assertSame(class_1294.field_16595, brewed.effects.get(0).effect);
        assertEquals(3600, brewed.effects.get(0).duration);
        assertNull(class_1845.craft(class_1847.field_8999, class_1802.field_8725));
    }
}
