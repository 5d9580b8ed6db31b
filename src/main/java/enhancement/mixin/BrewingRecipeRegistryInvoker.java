/*
 * Mixin invoker exposing the static registerPotionRecipe of class_1845 for direct calls; Mixin
 * supplies the empty body's implementation.
 */
package enhancement.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1845.class)
public interface BrewingRecipeRegistryInvoker {
    @Invoker
    public static void invokeRegisterPotionRecipe(class_1842 in, class_1792 ingredient, class_1842 result) {
        
    }
}
