/*
 * Builds the disguised cactus as one part made of six flat panels that form a 16 by 48 by 16
 * column centred on its pivot, and draws that part as it is. method_2819 is empty, so the model
 * never changes pose.
 */
package enhancement.client;

import enhancement.entity.CactusEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class CactusEntityModel extends class_583<CactusEntity>{

  private final class_630 cactus;

  public CactusEntityModel()
  {
    this.field_17138 = 128;
    this.field_17139 = 128;
    this.cactus = new class_630(this);
    this.cactus.method_2851(0.0F, 0.0F, 0.0F);
    
    // The top panel sits at y -24, and the side panels run 48 down to the bottom panel at y 24.
    // Several panels reuse the same texture offsets, (0, 0) and (32, 16).
    this.cactus.method_2850(0, 0).method_2849(-8.0F, -24.0F, -8.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);

    this.cactus.method_2850(0, 0).method_2849(-7.0F, -24.0F, -8.0F, 0.0F, 48.0F, 16.0F, 0.0F, false);
    this.cactus.method_2850(32, 0).method_2849(7.0F, -24.0F, -8.0F, 0.0F, 48.0F, 16.0F, 0.0F, true);
    
    this.cactus.method_2850(32, 16).method_2849(-8.0F, -24.0F, -7.0F, 16.0F, 48.0F, 0.0F, 0.0F, true);
    this.cactus.method_2850(32, 16).method_2849(-8.0F, -24.0F, 7.0F, 16.0F, 48.0F, 0.0F, 0.0F, false);
    
    this.cactus.method_2850(0, 64).method_2849(-8.0F, 24.0F, -8.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
    
  }

  @Override
  public void method_2828(class_4587 matrixStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue,
      float alpha) {
    // The colour and alpha arguments are ignored; only light and overlay reach the part.
    this.cactus.method_22698(matrixStack, buffer, packedLight, packedOverlay);
  }

  public void setRotationAngle(class_630 bone, float x, float y, float z) {
    bone.field_3654 = x;
    bone.field_3675 = y;
    bone.field_3674 = z;
  }

  @Override
  public void method_2819(CactusEntity entity, float limbAngle, float limbDistance, float customAngle, float headYaw, float headPitch) {
  }

}
