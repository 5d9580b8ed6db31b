/*
 * Builds the mod's block, block entity type, items, potion, entity types and screen handler type,
 * and registers them under IDs in the mod's namespace. Static initializers run first, in
 * declaration order. They create the item group, block, potion and items, and they register both
 * cactus entity types as soon as the class loads. register(), called from the mod initializer,
 * then registers the block, its item, the other items and the potion. It also fills in the block
 * entity and screen handler types, adds the brewing recipe, sets entity attributes and adds a
 * biome spawn. The two non-final type fields stay null until register() has run.
 */
package enhancement;

import static enhancement.Enhancement.MOD_ID;

import enhancement.block.EnhancementAltar;
import enhancement.entity.AngryCactusEntity;
import enhancement.entity.CactusEntity;
import enhancement.entity.EnhancementAltarEntity;
import enhancement.gui.EquipEnhancementGuiDescription;
import enhancement.item.ArrowRain;
import enhancement.item.CactusDrip;
import enhancement.item.CombustionCell;
import enhancement.mixin.BrewingRecipeRegistryInvoker;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4048;
import net.minecraft.class_4176;

public class EnhancementRegistry {

    /**
     * The icon supplier is read lazily, so it can use ENHANCEMENT_ALTAR, declared on the next
     * line, once class initialization has finished. The reference is qualified with the class name
     * because a simple name inside this initializer would be an illegal forward reference.
     */
    public static final class_1761 ITEM_GROUP = FabricItemGroupBuilder.build(new class_2960(MOD_ID, "general"), () -> new class_1799(EnhancementRegistry.ENHANCEMENT_ALTAR));
    /**
     * Copies the settings of an existing block, then makes it non-opaque with light level 15, the
     * maximum.
     */
    public static final class_2248 ENHANCEMENT_ALTAR = new EnhancementAltar(FabricBlockSettings.copyOf(class_2246.field_10535).nonOpaque().luminance(15));
    /**
     * Null until register() assigns it.
     */
    public static class_2591<EnhancementAltarEntity> ENHANCEMENT_ALTAR_ENTITY;
    /**
     * Single-effect potion lasting 3600 ticks, which is 3 minutes at 20 ticks per second; it is
     * registered as "bad_omen" in register().
     */
    public static final class_1842 BAD_OMEN_POTION = new class_1842(new class_1293(class_1294.field_16595, 3600));

    /**
     * Every item below passes ITEM_GROUP, so these fields must stay declared after it.
     */
    public static final class_1792 FIRE_EYE = new class_1792(new class_1792.class_1793().method_7892(ITEM_GROUP));
    /**
     * Durability is fixed at 1000.
     */
    public static final class_1792 COMBUSTION_CELL = new CombustionCell(new class_1792.class_1793().method_7892(ITEM_GROUP).method_7895(1000));
    /**
     * Durability is copied from an existing item's maximum damage, read during static
     * initialization.
     */
    public static final class_1792 ARROW_RAIN = new ArrowRain(new class_1792.class_1793().method_7892(ITEM_GROUP).method_7895(class_1802.field_8102.method_7841()));
    /**
     * Built with a remainder item and food settings besides the mod group.
     */
    public static final class_1792 CACTUS_DRIP = new CactusDrip(new class_1792.class_1793().method_7896(class_1802.field_8469).method_19265(class_4176.field_20381).method_7892(ITEM_GROUP));

    /**
     * Null until register() assigns it.
     */
    public static class_3917<EquipEnhancementGuiDescription> ENHANCEMENT_SCREEN_HANDLER_TYPE;
    /**
     * Registered while the class initializes, not in register(). Spawns are checked through
     * CactusEntity::canSpawn, and the hitbox is 0.875 wide and 3 high.
     */
    public static final class_1299<CactusEntity> CACTUS_IMPOSTER = class_2378.method_10230(class_2378.field_11145,
            new class_2960(MOD_ID, "cactus_imposter"),
            FabricEntityTypeBuilder.createMob().spawnGroup(class_1311.field_6302)
                    .entityFactory(CactusEntity::new).dimensions(class_4048.method_18385(0.875f, 3))
                    .spawnRestriction(class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, CactusEntity::canSpawn)
                    .build());
    /**
     * Same size as CACTUS_IMPOSTER, but built without a spawn restriction and never given a
     * natural spawn in register().
     */
    public static final class_1299<AngryCactusEntity> ANGRY_CACTUS = class_2378.method_10230(class_2378.field_11145,
            new class_2960(MOD_ID, "angry_cactus"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, AngryCactusEntity::new).dimensions(class_4048.method_18385(0.875f, 3)).build());

    public static void register(){
        class_2378.method_10230(class_2378.field_11146, EnhancementAltar.ID, ENHANCEMENT_ALTAR);
        // The type is tied to the altar block and built with a null data-fix type. Its ID differs
        // from the block's ID.
        ENHANCEMENT_ALTAR_ENTITY = class_2378.method_10230(class_2378.field_11137, new class_2960(MOD_ID, "enhancement_crucible_entity"),
                class_2591.class_2592.method_20528(EnhancementAltarEntity::new, ENHANCEMENT_ALTAR).method_11034(null));

        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "fire_eye"), FIRE_EYE);
        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "combustion_cell"), COMBUSTION_CELL);
        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "arrow_rain"), ARROW_RAIN);
        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, "cactus_drip"), CACTUS_DRIP);
        // The block's item form shares the block's ID and is created inline, so no field refers to
        // it.
        class_2378.method_10230(class_2378.field_11142, EnhancementAltar.ID, new class_1747(ENHANCEMENT_ALTAR, new class_1792.class_1793().method_7892(ITEM_GROUP)));

        class_2378.method_10230(class_2378.field_11143, new class_2960(MOD_ID, "bad_omen"), BAD_OMEN_POTION);
        // Reached through a mixin invoker, this recipe turns the base potion plus the ingredient
        // item into BAD_OMEN_POTION.
        BrewingRecipeRegistryInvoker.invokeRegisterPotionRecipe(class_1847.field_8999, class_1802.field_8288, BAD_OMEN_POTION);

        // Each living entity type needs default attributes registered, and each class's
        // createAttributes supplies them.
        FabricDefaultAttributeRegistry.register(CACTUS_IMPOSTER, CactusEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(ANGRY_CACTUS, AngryCactusEntity.createAttributes());
        // Adds CACTUS_IMPOSTER to every biome whose category equals field_9368, with weight 18 and
        // groups of 1 to 3.
        BiomeModifications.addSpawn(context -> context.getBiome().method_8688() == class_1959.class_1961.field_9368,
                class_1311.field_6302, CACTUS_IMPOSTER, 18, 1, 3);
        // Extended handler: the factory receives the extra buffer and reads a block position from
        // it. That position binds the GUI description to the player's world at that spot.
        ENHANCEMENT_SCREEN_HANDLER_TYPE = ScreenHandlerRegistry.registerExtended(EnhancementAltar.ID, ((syncid, inventory, buf) -> {
            return new EquipEnhancementGuiDescription(syncid, inventory, class_3914.method_17392(inventory.field_7546.field_6002, buf.method_10811()));
        }));
    }
}
