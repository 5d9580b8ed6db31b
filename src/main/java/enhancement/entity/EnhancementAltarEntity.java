package enhancement.entity;

import enhancement.EnhancementRegistry;
import enhancement.block.EnhancementAltar;
import enhancement.block.ImplementedSidedInventory;
import enhancement.gui.EquipEnhancementGuiDescription;
import enhancement.util.EquipEnhancementUtil;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3000;
import net.minecraft.class_3222;
import net.minecraft.class_3914;

/**
 * Block entity holding the three-slot altar inventory. A filled equipment slot shows an enhanced
 * preview in the result slot, and taking the result spends the inputs and rolls the outcome.
 */
public class EnhancementAltarEntity extends class_2586 implements ImplementedSidedInventory, ExtendedScreenHandlerFactory, class_3000 {

    //0 - equipment slot
    //1 - ingredient slot
    //2 - result slot
    public static final int INVENTORY_SIZE = 3;

    /**
     * These indices are switch labels below, so they must stay compile-time constants between 0
     * and INVENTORY_SIZE - 1.
     */
    public static final int equipSlot = 0;
    public static final int ingredientSlot = 1;
    public static final int resultSlot = 2;

    protected class_2371<class_1799> items = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);


    public EnhancementAltarEntity() {
        super(EnhancementRegistry.ENHANCEMENT_ALTAR_ENTITY);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return items;
    }

    //Select items that can be placed into the machine
    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 direction) {
        // The result slot and any other index fall to default, so nothing can be inserted there
        // from outside.
        switch(slot) {
            case equipSlot:
                return EquipEnhancementUtil.canEnhance(stack);
            case ingredientSlot:
                return stack.method_7909() == EquipEnhancementUtil.INGREDIENT;

            default: return false;
        }
    }

    //Select which items can be taken from the machine
    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 direction) {
        // neither the equipment nor the ingredient can be pulled from below
        return (slot != equipSlot && slot != ingredientSlot) || direction != class_2350.field_11033;
    }

    //Overridden to make crafting calculations
    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Taking the result first spends one equipment item and, if present, one ingredient. The
        // stack handed back is the rolled item, not the preview.
        if (slot == resultSlot) {
            //If taking an item from the result slot, use up other ingredients
            rollItem(getItems().get(resultSlot));
        } else {
            //Otherwise, only recalculate based on the new remaining items
            class_1799 removed = class_1262.method_5430(this.getItems(), slot, amount);
            // Recalculating after the removal keeps the preview in step with what is left.
            // Removing the last equipment item leaves the result slot empty.
            calculateCraft();
            return removed;
        }
        return class_1262.method_5430(this.getItems(), slot, amount);
    }

    //Return an ItemStack from the inventory
    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.getItems(), slot);
    }

    //Update an inventory slot with a new ItemStack
    @Override
    public void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        // Writes to the result slot must not recalculate, because calculateCraft writes that slot
        // itself and would recurse.
        if (slot != resultSlot) {
            calculateCraft();
        }
    }

    /**
     * The result is cleared first, so an empty or non-enhanceable equipment slot never leaves a
     * stale preview behind.
     */
    private void calculateCraft() {
        //remove current result
        class_1262.method_5428(this.getItems(), resultSlot);
        //set the result slot to an equipment item if inserted
        if (EquipEnhancementUtil.canEnhance(getItems().get(equipSlot))) {
            method_5447(resultSlot, EquipEnhancementUtil.enhance(getItems().get(equipSlot)));
        }
        this.method_5431();
    }

    private void rollItem(class_1799 rollItem) {
        // Each removal below recalculates and overwrites the result slot with a fresh preview. The
        // roll is written last, so its outcome is what stays. rollItem was captured before these
        // removals.
        this.method_5434(equipSlot, 1); //remove equip
        // The ingredient is checked before it is removed. The same flag decides both whether one
        // is consumed and what is passed to randomBreak.
        boolean catalyst = this.getItems().get(ingredientSlot).method_7909() == EquipEnhancementUtil.INGREDIENT;
        if (catalyst) this.method_5434(ingredientSlot, 1); //if a catalyst is present, remove it
        this.method_5447(resultSlot, EquipEnhancementUtil.randomBreak(rollItem, field_11863, field_11867, catalyst)); //perform an enhancement roll
        this.method_5431();
    }

    //Get the name for this container for display purposes
    @Override
    public class_2561 method_5476() {
        return new class_2588("gui.enhancement.enhancement_altar.title");
    }

    /**
     * Read an entity's data
     * @param state - current BlockState
     * @param tag - data being read
     */
    @Override
    public void method_11014(class_2680 state, class_2487 tag) {
        super.method_11014(state, tag);
        class_1262.method_5429(tag, this.items);
    }

    /**
     * Write an entity's data
     * @param tag - data being written
     */
    @Override
    public class_2487 method_11007(class_2487 tag) {
        super.method_11007(tag);
        class_1262.method_5426(tag, this.items);
        return tag;
    }

    //Create the menu GUI
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        return new EquipEnhancementGuiDescription(syncId, inv, class_3914.method_17392(this.field_11863, this.field_11867));
    }

    @Override
    public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
        // This is written into the screen-opening buffer, so whatever reads it must read the same
        // position in the same order.
        buf.method_10807(this.field_11867);
    }

    //Client-side processing
    @Override
    public void method_16896() {
        // Only ticks where field_9236 is true spawn particles. Other ticks do nothing.
        if (this.field_11863.field_9236) spawnParticles();
    }

    private void spawnParticles() {
        if (this.method_10997() != null) {
            EnhancementAltar.spawnParticles(this.method_10997(), this.method_11016(), this.field_11863.method_8409());
        }
    }
}
