/*
 * An item that, while ticking in a player's inventory on the server, refuels its own durability by
 * burning fuel items. Every 35 ticks it also repairs damaged items across three inventory lists,
 * at one point of its own durability each. Damage on the cell counts as empty fuel space: burning
 * fuel lowers it and repairs raise it. The "consuming" float tag gates refuelling, and
 * right-clicking toggles it. slowTick lives on the item object, not the stack, so every stack of
 * this item shares one counter.
 */
package enhancement.item;

import com.google.common.collect.ImmutableList;

import enhancement.EnhancementRegistry;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;

public class CombustionCell extends class_1792 {
    private int slowTick = 0;
    /**
     * This equals the smallest fuel amount, so refuelling is attempted only when at least the
     * cheapest fuel fits.
     */
    private final int MIN_FUEL_VALUE = 40;
    private final float CONSUMING = .5f;
    private final float OFF = 1f;
    private final float ON = 0f;

    public CombustionCell(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Repairs one point of damage on the given item, spending one point of the cell's durability
     */
    private void repair(class_1799 repairable, class_1799 stack, class_3222 player) {
        // Example: a cell at 10 damage out of 100 takes a tool from 5 to 4 damage and itself goes
        // to 11; a cell already at max damage repairs nothing, and items of this same type are
        // skipped.
        if (repairable.method_7919() > 0 && stack.method_7919() < stack.method_7936() && repairable.method_7909() != EnhancementRegistry.COMBUSTION_CELL) {
            repairable.method_7974(repairable.method_7919() - 1);
            stack.method_7970(1, player.method_6051(), player);
        }
    }

    private boolean repairSelf(class_1799 stack, class_1937 world, class_1657 player) {
        // Slots are scanned in index order and the first slot that yields fuel ends the scan, so
        // at most one fuel item is burned per call.
        if (stack.method_7986() && stack.method_7919() >= MIN_FUEL_VALUE) {
            boolean repaired = false;
            for (int i = 0; i < player.field_7514.method_5439(); i++) {
                repaired = consumeFuel(stack, player.field_7514.method_5438(i), world, player);
                if (repaired) {
                    return true;
                }
            }
            return repaired;
        } else {
            return false;
        }
    }

    private boolean consumeFuel(class_1799 stack, class_1799 fuel, class_1937 world, class_1657 player) {
        class_1792 item = fuel.method_7909();
        // Fuel values: field_8725 gives 40, field_8713 or field_8665 gives 80, and field_8187
        // gives 1000; anything else is not fuel.
        int amount = 0;
        if (item == class_1802.field_8725) {
            amount = 40;
        } else if (item == class_1802.field_8713 || item == class_1802.field_8665) {
            amount = 80;
        } else if (item == class_1802.field_8187) {
            amount = 1000;
        } else {
            return false;
        }
        // Fuel is burned only if it fits whole: at 60 damage, 80-point fuel is refused while
        // 40-point fuel brings the cell down to 20.
        if (stack.method_7919() >= amount) {
            stack.method_7974(stack.method_7919() - amount);
            fuel.method_7934(1);
            // Burning field_8187 gives the player a field_8550 item back.
            if (item == class_1802.field_8187) {
                player.method_7270(new class_1799(class_1802.field_8550));
            }
            if (!world.field_9236) {
                if (item == class_1802.field_8187) {
                    world.method_8465(
                            null,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            class_3417.field_19198,
                            class_3419.field_15245,
                            1,
                            1
                    );
                } else if (item == class_1802.field_8725) {
                    world.method_8465(
                            null,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            class_3417.field_19199,
                            class_3419.field_15245,
                            .6f,
                            1
                    );
                } else {
                    world.method_8465(
                            null,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            class_3417.field_14821,
                            class_3419.field_15245,
                            .6f,
                            1
                    );
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.field_9236) {
            slowTick++;
            // Any stored value other than OFF, CONSUMING included, lets refuelling run; the tag
            // then records CONSUMING if fuel burned this tick, else ON. The holder is cast to a
            // player, so it must be one.
            if (stack.method_7969().method_10583("consuming") != OFF) {
                boolean repaired = this.repairSelf(stack, world, (class_1657) entity);
                stack.method_7969().method_10548("consuming", repaired ? CONSUMING : ON);
            }
            // The counter reaches 35 on every 35th server tick and is reset, so repairs run at
            // that rate; ticks 1 to 34 return early here.
            if (slowTick < 35) {
                return;
            }
            class_1657 player = (class_1657) entity;
            slowTick = 0;
            // Every damageable entry in the three inventory lists gets one point of repair per
            // pass, as long as the cell is below its max damage.
            for (class_2371<class_1799> defaultedList : ImmutableList.of(player.field_7514.field_7547, player.field_7514.field_7548, player.field_7514.field_7544)) {
                for (int i = 0; i < defaultedList.size(); ++i) {
                    if (defaultedList.get(i).method_7986()) {
                        repair(defaultedList.get(i), stack, (class_3222) player);
                    }
                }
            }
        }
    }
    
    //Toggle fuel consumption on or off
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_2487 tag = user.method_5998(hand).method_7969();
        Float state = tag.method_10583("consuming");
        // OFF becomes ON, and anything else, CONSUMING included, becomes OFF; for example, 0.5
        // turns into 1.
        tag.method_10548("consuming", state == OFF ? ON : OFF);
        // The sound is chosen from the new state and played only on the server.
        if (!world.field_9236) world.method_8465(null, user.method_23317(), user.method_23318(), user.method_23321(), tag.method_10583("consuming") == ON ? class_3417.field_14791 : class_3417.field_14954, class_3419.field_15245, 1, 1);
        return class_1271.method_22428(user.method_5998(hand));
    }

    //Descriptions
    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 combustionCell, class_1937 world, List<class_2561> tip, class_1836 context) {
        // With shift held, the tooltip shows keys line1 to line5, a blank line, line6, then shift1
        // to shift3; otherwise it shows just the shared hint.
        if(class_437.method_25442()) {
            for(int count = 1; count < 6; count++) tip.add(new class_2588("item.enhancement.combustion_cell.tooltip.line" + count));
            tip.add(new class_2585(""));
            tip.add(new class_2588("item.enhancement.combustion_cell.tooltip.line6"));
            for(int count = 1; count < 4; count++) tip.add(new class_2588("item.enhancement.combustion_cell.tooltip.shift" + count));
        }
        if(!class_437.method_25442()) tip.add(new class_2588("item.enhancement.common.tooltip.shift"));
    }
}
