/*
 * Draws the disguised cactus with CactusEntityModel and the fixed cactus_imposter texture, passing
 * 0.3 to the superclass with the model. method_3931 gives the same texture for every entity.
 */
package enhancement.client;

import enhancement.entity.CactusEntity;

import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_927;

public class CactusEntityRenderer extends class_927<CactusEntity, CactusEntityModel> {

  private static final class_2960 TEXTURE = new class_2960("enhancement", "textures/entity/cactus_imposter.png");
  
  public CactusEntityRenderer(class_898 entityRenderDispatcher) {
    super(entityRenderDispatcher, new CactusEntityModel(), 0.3F);
  }

  public class_2960 method_3931(CactusEntity entity) {
    return TEXTURE;
  }

}
