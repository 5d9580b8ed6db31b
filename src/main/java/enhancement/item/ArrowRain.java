/*
 * A bow item that fires an ArrowRainEntity instead of a normal arrow. On release, method_7840
 * checks the ammo and how far the bow was drawn. On the server it builds the projectile through
 * createArrowRain, then applies draw speed, the critical flag, enchantment bonuses, bow wear and
 * the pickup rule before spawning it. The sound and the ammo use run on both sides.
 */
package enhancement.item;

import enhancement.entity.ArrowRainEntity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;

/**
 * Implements the arrow rain bow.
 */
public class ArrowRain extends class_1753 {
    public ArrowRain(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Overridden to call a modified createArrow method
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657) {
            class_1657 playerEntity = (class_1657)user;
            // This is true for players with the field_7477 ability, or when the bow has a nonzero
            // level of field_9125; either one lets a shot go without real ammo.
            boolean creativeOrInfinity = playerEntity.field_7503.field_7477 || class_1890.method_8225(class_1893.field_9125, stack) > 0;
            class_1799 itemStack = playerEntity.method_18808(stack);
            if (itemStack.method_7960() && !creativeOrInfinity) {
                return;
            }

            // With free shots but an empty ammo stack, a fresh field_8107 stack is created so
            // createArrowRain gets a non-empty stack.
            if (itemStack.method_7960()) {
                itemStack = new class_1799(class_1802.field_8107);
            }

            // Ticks spent drawing: if method_7881 gave 100 and 90 ticks remain, the charge is 10.
            int chargeTicks = this.method_7881(stack) - remainingUseTicks;
            float pullProgress = method_7722(chargeTicks);
            if (pullProgress < 0.1D) {
                return;
            }

            // Only the free-shot rule together with plain field_8107 ammo counts as infinite; any
            // other ammo is still spent unless field_7477 is set.
            boolean infiniteArrow = creativeOrInfinity && itemStack.method_7909() == class_1802.field_8107;
            if (!world.field_9236) {
                class_1799 launcher = playerEntity.method_5998(playerEntity.method_6058());
                class_1665 persistentProjectileEntity = createArrowRain(world, itemStack, playerEntity, launcher);
                // This replaces the fixed 3.0 speed set in createArrowRain with one scaled by the
                // draw, so a half draw gives 1.5.
                persistentProjectileEntity.method_24919(playerEntity, playerEntity.field_5965, playerEntity.field_6031, 0.0F, pullProgress * 3.0F, 1.0F);
                if (pullProgress == 1.0F) {
                    persistentProjectileEntity.method_7439(true);
                }

                // Each level of field_9103 adds half a point to the base value, plus half a point
                // once, so level 2 adds 1.5.
                int powerLevel = class_1890.method_8225(class_1893.field_9103, stack);
                if (powerLevel > 0) {
                    persistentProjectileEntity.method_7438(persistentProjectileEntity.method_7448() + powerLevel * 0.5D + 0.5D);
                }

                persistentProjectileEntity.method_7449(0);

                if (class_1890.method_8225(class_1893.field_9126, stack) > 0) {
                    persistentProjectileEntity.method_5639(100);
                }

                launcher.method_7956(1, playerEntity, (e) -> {
                    e.method_20236(playerEntity.method_6058());
                });

                // Because && binds tighter than ||, this reads as infiniteArrow, or field_7477
                // with one of the two listed ammo items; those arrows get field_7594 pickup.
                if (infiniteArrow || playerEntity.field_7503.field_7477 && (itemStack.method_7909() == class_1802.field_8236 || itemStack.method_7909() == class_1802.field_8087)) {
                    persistentProjectileEntity.field_7572 = class_1665.class_1666.field_7594;
                }

                world.method_8649(persistentProjectileEntity);
            }

            // The pitch is 1 divided by a value from 1.2 to 1.6, plus half the draw, so a full
            // draw lands between about 1.125 and 1.333.
            world.method_8465(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (field_8005.nextFloat() * 0.4F + 1.2F) + pullProgress * 0.5F);
            if (!infiniteArrow && !playerEntity.field_7503.field_7477) {
                itemStack.method_7934(1);
                if (itemStack.method_7960()) {
                    playerEntity.field_7514.method_7378(itemStack);
                }
            }
        }
    }

    //Creates an ArrowRainEntity in place of a normal arrow
    public class_1665 createArrowRain(class_1937 world, class_1799 arrow, class_1309 shooter, class_1799 launcher) {
        // The value passed is twice the launcher's "enhancement_successes" count, so 3 successes
        // give 6; method_7969 is dereferenced directly, so the launcher must carry a tag.
        ArrowRainEntity arrowEntity = new ArrowRainEntity(world, shooter, launcher.method_7969().method_10550("enhancement_successes")*2, arrow);
        arrowEntity.method_7459(arrow);
        arrowEntity.method_24919(shooter, shooter.field_5965, shooter.field_6031, 0.0F, 3.0F, 1.0F);
        return arrowEntity;
    }

    //Hold shift text description
    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 arrowRain, class_1937 world, List<class_2561> tip, class_1836 context) {
        if(class_437.method_25442()) {
            for(int count = 1; count < 4; count++) tip.add(new class_2588("item.enhancement.arrow_rain.tooltip.line" + count));
        }
        if(!class_437.method_25442()) tip.add(new class_2588("item.enhancement.common.tooltip.shift"));
    }
}
