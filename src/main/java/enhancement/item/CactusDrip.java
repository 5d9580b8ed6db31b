/*
 * A drinkable item. method_7836 starts the use through class_5328, and after 32 ticks method_7861
 * applies the effect, fires a criterion and handles the bottle. The remaining overrides fix the
 * use action and an always-on glint.
 */
package enhancement.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_5328;

/**
 * A drinkable item that removes a status effect and puts out fire on the drinker,
 * leaving a bottle behind.
 */
public class CactusDrip extends class_1792 {
    public CactusDrip(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The super call runs first, so whatever it does to the stack decides which return branch
        // below runs.
        super.method_7861(stack, world, user);
        if (user instanceof class_3222) {
            class_3222 serverPlayerEntity = (class_3222)user;
            // The field_1198 criterion is triggered only for server players, with the drunk stack.
            class_174.field_1198.method_8821(serverPlayerEntity, stack);
        }

        // Effect removal and extinguishing run only where field_9236 is false; fire ticks are
        // zeroed only when method_5809 reports the user is burning.
        if (!world.field_9236) {
            user.method_6016(class_1294.field_5920);
            if (user.method_5809()) {
                user.method_20803(0);
            }
        }

        // An emptied stack is replaced outright by a field_8469 bottle, which is returned as the
        // new held item.
        if (stack.method_7960()) {
            return new class_1799(class_1802.field_8469);
        } else {
            // Otherwise a non-creative player gets a bottle in the inventory, and it is dropped
            // via method_7328 when method_7394 cannot place it; creative players get none.
            if (user instanceof class_1657 && !((class_1657)user).field_7503.field_7477) {
                class_1799 itemStack = new class_1799(class_1802.field_8469);
                class_1657 playerEntity = (class_1657)user;
                if (!playerEntity.field_7514.method_7394(itemStack)) {
                    playerEntity.method_7328(itemStack, false);
                }
            }

            return stack;
        }
    }

    @Override
    public int method_7881(class_1799 stack) {
        // The use lasts 32 ticks before method_7861 runs.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /**
     * @return always true, so the item is rendered with the enchantment glint
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Starts drinking the held item
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    //Add the tooltip description
    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 cactusDrip, class_1937 world, List<class_2561> tip, class_1836 context) {
        // With shift held, the tooltip lists keys line1 to line3; without shift only the shared
        // hint appears.
        if(class_437.method_25442()) {
            for(int count = 1; count < 4; count++) tip.add(new class_2588("item.enhancement.cactus_drip.tooltip.line" + count));
        }
        if(!class_437.method_25442()) tip.add(new class_2588("item.enhancement.common.tooltip.shift"));
    }
}
