/*
 * Draws the angry cactus with AngryCactusEntityModel, passing 0.3 to the superclass constructor
 * along with the model. method_3931 returns the same fixed texture for every entity.
 */
package enhancement.client;

import enhancement.entity.AngryCactusEntity;

import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_927;

public class AngryCactusEntityRenderer extends class_927<AngryCactusEntity, AngryCactusEntityModel> {

  private static final class_2960 TEXTURE = new class_2960("enhancement", "textures/entity/angry_cactus.png");
  
  public AngryCactusEntityRenderer(class_898 entityRenderDispatcher) {
    super(entityRenderDispatcher, new AngryCactusEntityModel(), 0.3F);
  }

  public class_2960 method_3931(AngryCactusEntity entity) {
    return TEXTURE;
  }

}
