package enhancement.gui;

import enhancement.EnhancementRegistry;
import enhancement.util.EquipEnhancementUtil;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WItem;
import io.github.cottonmc.cotton.gui.widget.WItemSlot;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WText;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2585;
import net.minecraft.class_3914;

/**
 * This class handles the GUI for the equipment enhancer machine,
 * using Cotton's SyncedGuiDescription.
 * It simply arranges the panel such that it contains the user's inventory
 * and the inventory of the machine.
 */
public class EquipEnhancementGuiDescription extends SyncedGuiDescription {
    public EquipEnhancementGuiDescription(int syncId, class_1661 playerInventory, class_3914 context) {
        // The size 3 must match INVENTORY_SIZE. Slot indices 0, 1 and 2 below match the entity's
        // equipment, ingredient and result slots.
        super(EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE, syncId, playerInventory, getBlockInventory(context, 3), getBlockPropertyDelegate(context));

        WPlainPanel root = new WPlainPanel();
        this.setRootPanel(root);

        // vertical offset of the machine slot row
        int rowHeight = 20;

        //Create failure chance text element
        WText failure = new WText(new class_2585(""));

        //Ingredient slot
        WItemSlot ingredientSlot = WItemSlot.of(blockInventory, 1)
                .setFilter(e -> e.method_7909() == EquipEnhancementUtil.INGREDIENT);

        //Equipment slot
        WItemSlot equipSlot = WItemSlot.of(blockInventory, 0)
                .setFilter(e -> EquipEnhancementUtil.canEnhance(e));

        //Add change listeners to the equipment and ingredient slots
        ingredientSlot.addChangeListener((widget, inventory, slot, stack) -> {
            // The chance shown is for the next attempt: the stored success count plus one. For
            // example, an item with 2 recorded successes shows the chance for attempt 3. The
            // second argument is whether slot 1 holds the ingredient.
            if (!blockInventory.method_5438(0).method_7960()) {
                failure.setText(new class_2585("Chance to be destroyed: \u00A74\u00A7l" +
                        EquipEnhancementUtil.destructionChance(
                                blockInventory.method_5438(0).method_7969().method_10550("enhancement_successes") + 1,
                                inventory.method_5438(1).method_7909() == EquipEnhancementUtil.INGREDIENT) + "%"));
            } else {
                failure.setText(new class_2585(""));
            }
        });

        // This repeats the ingredient listener, so a change in either slot refreshes the same
        // text.
        equipSlot.addChangeListener((widget, inventory, slot, stack) -> {
            if (!blockInventory.method_5438(0).method_7960()) {
                failure.setText(new class_2585("Chance to be destroyed: \u00A74\u00A7l" +
                        EquipEnhancementUtil.destructionChance(
                                blockInventory.method_5438(0).method_7969().method_10550("enhancement_successes") + 1,
                                inventory.method_5438(1).method_7909() == EquipEnhancementUtil.INGREDIENT) + "%"));
            } else {
                failure.setText(new class_2585(""));
            }
        });

        //Result slot
        WItemSlot resultSlot = WItemSlot.of(blockInventory, 2)
                .setInsertingAllowed(false);

        //Ingredient Icon
        WItem ingredient = new WItem(new class_1799(EquipEnhancementUtil.INGREDIENT));

        //Equipment Icon
        WItem equip = new WItem(new class_1799(class_1802.field_8873)); // icon standing for any equipment

        //put items in the panel
        root.add(ingredientSlot, 0, rowHeight);
        // Each icon sits 1 pixel right of and 19 pixels below its slot, marking what belongs in
        // it.
        root.add(ingredient, 1, rowHeight + 19);
        root.add(equipSlot, 18, rowHeight);
        root.add(equip, 19, rowHeight + 19);
        // The text fills the 80-pixel gap from x 42 to 122, just left of the result slot at 126.
        root.add(failure, 42, rowHeight, 80, rowHeight+1);
        root.add(resultSlot, 126, rowHeight);

        //Add the player's inventory at the bottom
        root.add(this.createPlayerInventoryPanel(), 0, rowHeight + 40);

        // This runs after every widget has been added, so the whole panel is laid out.
        root.validate(this);
    }

    //Overridden to disable shift clicking
    @Override
    public class_1799 method_7593(int slotNum, int buttonPressed, class_1713 actionType, class_1657 player) {
        // Quick-move clicks return an empty stack and never reach the default handling, so
        // shift-clicks move nothing in or out of the altar.
        if (actionType == class_1713.field_7794) {
            return class_1799.field_8037;
        }
        return super.method_7593(slotNum, buttonPressed, actionType, player);
    }
}
