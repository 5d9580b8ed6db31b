// Stand-in for Minecraft's BrewingRecipeRegistry: keeps potion recipes and brews from them.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_1845 {
    private static final Map<class_1842, Map<class_1792, class_1842>> POTION_RECIPES = new HashMap<>();

    private static void registerPotionRecipe(class_1842 input, class_1792 ingredient, class_1842 output) {
        POTION_RECIPES.computeIfAbsent(input, k -> new HashMap<>()).put(ingredient, output);
    }

    /**
     * No recipe is ever registered in this stub, so this always gives null.
     */
    public static class_1842 craft(class_1842 input, class_1792 ingredient) {
        return POTION_RECIPES.getOrDefault(input, Collections.emptyMap()).get(ingredient);
    }
}
