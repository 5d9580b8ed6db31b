/*
 * Registers client hooks at startup: the screen factory for the enhancement screen handler, item
 * model predicates for COMBUSTION_CELL and ARROW_RAIN, and renderers for both cactus entities.
 * Each registration only wires up a factory or lambda. The work happens later, when the game asks
 * for a screen, a predicate value or a renderer.
 */
package enhancement.client;

import enhancement.EnhancementRegistry;
import enhancement.gui.EquipEnhancementScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_2960;

public class EnhancementClient implements ClientModInitializer{

  @Override
  public void onInitializeClient() {
    ScreenRegistry.register(EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE, (gui, inventory, title) -> {
      // The screen is given the inventory's field_7546 rather than the inventory itself.
      return new EquipEnhancementScreen(gui, inventory.field_7546, title);
    });
    
    FabricModelPredicateProviderRegistry.register(
        EnhancementRegistry.COMBUSTION_CELL, new class_2960("consuming"),
        (itemStack, clientWorld, livingEntity) -> {
          // The predicate value is whatever the stack's compound from method_7969 holds under
          // "consuming".
          return itemStack.method_7969().method_10583("consuming");
        });
    
    FabricModelPredicateProviderRegistry.register(
        EnhancementRegistry.ARROW_RAIN, new class_2960("pull"), (itemStack, clientWorld, livingEntity) -> {
          if (livingEntity == null) {
            return 0.0F;
          } else {
            // Only the stack the holder is using counts, and it is compared by reference. Example:
            // a difference of 10 ticks between method_7935 and method_6014 gives 0.5, and 20 ticks
            // gives 1.0.
            return livingEntity.method_6030() != itemStack ? 0.0F : (float)(itemStack.method_7935() - livingEntity.method_6014()) / 20.0F;
          }
        });
    
    FabricModelPredicateProviderRegistry.register(
        EnhancementRegistry.ARROW_RAIN, new class_2960("pulling"), (itemStack, clientWorld, livingEntity) -> {
          if (livingEntity == null) {
            return 0.0F;
          } else {
            // Returns 1 only while the holder is using this exact stack, otherwise 0.
            return livingEntity.method_6115() && livingEntity.method_6030() == itemStack ? 1.0F : 0.0F;
          }
        });
    
    EntityRendererRegistry.INSTANCE.register(EnhancementRegistry.CACTUS_IMPOSTER, (dispatcher, context) -> {
      return new CactusEntityRenderer(dispatcher);
    });
    
    EntityRendererRegistry.INSTANCE.register(EnhancementRegistry.ANGRY_CACTUS, (dispatcher, context) -> {
      return new AngryCactusEntityRenderer(dispatcher);
    });
    
  }

}
