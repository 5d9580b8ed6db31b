/*
 * Builds enhanced copies of item stacks and decides whether enhanced stacks break. canEnhance
 * gates enhance, which raises the enhancement_successes count by one on a fresh stack and adds
 * star lore. It also carries over the old damage, repair cost and enchantments, with attribute
 * modifiers scaled by 1.065. randomBreak reads the same count, rolls against destructionChance,
 * and plays a break or success sound.
 */
package enhancement.util;

import enhancement.EnhancementRegistry;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class EquipEnhancementUtil {
    /**
     * Items accepted by canEnhance even though they are not class_1738; they are enhanced for the
     * class_1304.field_6173 slot.
     */
    private static List<class_1792> whitelist = Arrays.asList(EnhancementRegistry.ARROW_RAIN);

    public static class_1792 INGREDIENT = EnhancementRegistry.FIRE_EYE;

    public static boolean canEnhance(class_1799 equip) {
        if(!(equip.method_7909() instanceof class_1738 || whitelist.contains(equip.method_7909()))) return false;
        if(equip.method_7969() == null) return false;         // prevents crashing
        if(equip.method_7969().method_10550("enhancement_successes") >= 20) return false;      // stop after reaching 20
        return true;
    }

    /**
     * Expects a stack that passed canEnhance, since the old tag is read without a null check; the
     * input stack itself is not modified.
     */
    public static class_1799 enhance(class_1799 equip) {
        class_1799 result = new class_1799(equip.method_7909());
        // increasing the enhancement level
        class_2487 oldtags = equip.method_7969();
        int lvl = oldtags.method_10550("enhancement_successes") + 1;
        result.method_7969().method_10569("enhancement_successes", lvl);
        // adding new lore
        class_2487 display = new class_2487();
        class_2499 lore = new class_2499();
        String stars1 = "\u00a7r\u00a7e";
        String stars2 = "\u00a7r\u00a7e";
        boolean grayed1 = false;
        boolean grayed2 = false;
        // Twenty stars: indices 0 to 14 form the upper row with a space after every fifth, and 15
        // to 19 form the lower row. Indices below lvl are filled; from the first index at or above
        // lvl, a row turns gray and uses hollow stars. For lvl 7 that gives five filled, a space,
        // two filled, then hollow, with the lower row all hollow.
        for(int i=0; i<20; ++i) {
            if(i < 15) {        // upper row
                if( i >= lvl && !grayed1 ) {
                    grayed1 = true;
                    stars1 += "\u00a78";
                }
                stars1 += ( grayed1 ? "☆" : "★" );
                if( (i + 1) % 5 == 0 ) {
                    stars1 += " ";
                }
            } else {            // lower row
                if( i >= lvl && !grayed2 ) {
                    grayed2 = true;
                    stars2 += "\u00a78";
                }
                stars2 += ( grayed2 ? "☆" : "★" );
            }
        }
        lore.method_10533(0, class_2519.method_23256(class_2561.class_2562.method_10867(new class_2585(stars1))));
        lore.method_10533(1, class_2519.method_23256(class_2561.class_2562.method_10867(new class_2585(stars2))));
        char[] colors = new char[] {'f','b','b','b','6','6','6','6','6','a','a','a','a','a','5','5','5','5','5'};
        // Nineteen colour codes indexed by lvl - 1, so lvl 1 gives f and lvl 5 gives 6; lvl 20
        // falls past the end and gets 4.
        char color = ((lvl-1) < colors.length ? colors[lvl-1] : '4');
        lore.method_10533(2, class_2519.method_23256(class_2561.class_2562.method_10867(new class_2585("\u00a77Upgrades "+"(\u00a7"+color+"+"+lvl+"\u00a77)"))));
        display.method_10566("Lore", lore);
        result.method_7969().method_10566("display", display);
        // doing the rest (durability, repair cost, etc)
        result.method_7974(equip.method_7919());
        result.method_7927(equip.method_7928());
        // The slot picks which modifiers are read from the old stack and where the new ones apply.
        class_1304 slot = result.method_7909() instanceof class_1738 ? ((class_1738) result.method_7909()).method_7685() : class_1304.field_6173;
        // transfering enchantments
        result = transferEnchantments(equip, result);
        // transferring+increasing damage/defense/etc
        for(Map.Entry<class_1320, class_1322> modifier : equip.method_7926(slot).entries()) {
            // These two attributes are neither scaled nor copied.
            if(modifier.getKey() == class_5134.field_23723 ||
               modifier.getKey() == class_5134.field_23721 ) continue;
            // The old stack's value is multiplied again on each enhance, so 2.0 becomes 2.13 and
            // enhancing that result gives about 2.268.
            double value = modifier.getValue().method_6186() * 1.065;
            class_1322 enhancedModifier = new class_1322(modifier.getValue().method_6189(),
                                                         modifier.getValue().method_6185(),
                                                         value,
                                                         modifier.getValue().method_6182());
            result.method_7916(modifier.getKey(), enhancedModifier, slot);
        }
        return result;
    }

    public static class_1799 transferEnchantments(class_1799 source, class_1799 result) {
        // Enchantments go onto a copy, so the stack passed in stays unchanged and callers must use
        // the return value.
        class_1799 itemStack = result.method_7972();
        //transfer enchantments
        Map<class_1887, Integer> map = class_1890.method_8222(source).entrySet().stream().collect(
            Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        // apply each enchantment of the source to the copy
        for (Map.Entry<class_1887, Integer> entry : map.entrySet()) {
            itemStack.method_7978(entry.getKey(), entry.getValue());
        }
        return itemStack;
    }

    // returns an empty stack if the equip broke, else the original equip
    public static class_1799 randomBreak(class_1799 equip, class_1937 world, class_2338 pos, boolean isCatalyst) {
        // Returns the stack unchanged when world.field_9236 is set or there is no tag, with no
        // roll and no sound.
        if (world.field_9236 || equip.method_7969() == null) return equip;
        int successes = equip.method_7969().method_10550("enhancement_successes");
        if (successes <= 0) return equip;     // shortcut

        // nextInt(100) gives 0 to 99, so a chance of 25 breaks on 25 of 100 rolls.
        int roll = world.method_8409().nextInt(100);
        if (roll < destructionChance(successes,isCatalyst)) {
            destroy(world, pos);
            return class_1799.field_8037;
        }
        success(world, pos, successes);
        return equip;
    }

    /**
     * Successes 1 to 5 give 10, 6 to 10 give 20, 11 to 15 give 30, 16 and above 40; a catalyst
     * takes off 5, so 12 with a catalyst gives 25.
     */
    public static int destructionChance(int successes,boolean isCatalyst) {
        int chance;
        if(successes < 6) chance = 10;
        else if(successes < 11 ) chance = 20;
        else if(successes < 16) chance = 30;
        else chance = 40;
        return isCatalyst ? chance - 5 : chance;
    }

    private static void destroy(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_15075, class_3419.field_15245, 1f, 1f);
    }

    private static void success(class_1937 world, class_2338 pos, int successes) {
        // At 20 the max sound plays in addition to the regular success sound.
        if(successes == 20) maxEnhance(world, pos);
        // Pitch climbs with the count: 1 success gives 1.0, 11 gives 1.5, 20 gives 1.95.
        world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 0.6f,
                        1f + ( (successes - 1) / 20f ));
    }

    private static void maxEnhance(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_15195, class_3419.field_15245, 0.9f, 1f);
    }
}
