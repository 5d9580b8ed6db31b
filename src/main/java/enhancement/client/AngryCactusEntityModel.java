/*
 * Builds the angry cactus shape as a hollow box of flat panels on one torso part, with two arms
 * and two legs hung from it, and swings those limbs each frame from the walk cycle. The
 * constructor attaches every limb to the torso, so drawing the torso in method_2828 draws the
 * whole model in the torso's pose. method_2819 writes only pitch values on the four limbs. It
 * damps the swing with a speed factor once method_6003 on the entity exceeds 4.
 */
package enhancement.client;

import enhancement.entity.AngryCactusEntity;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class AngryCactusEntityModel extends class_583<AngryCactusEntity>{
  private final class_630 torso;
  private final class_630 leftArm;
  private final class_630 rightArm;
  private final class_630 leftLeg;
  private final class_630 rightLeg;

  public AngryCactusEntityModel()
  {
    // The texture sheet is 128 by 128, and every texture offset below must fall inside it.
    this.field_17138 = 128;
    this.field_17139 = 128;
    this.torso = new class_630(this);
    this.torso.method_2851(0.0F, 6.5F, 0.0F);
    
    // A box with one zero size is a flat panel; this one is a 16 by 16 sheet with no height. The
    // wall panels that follow sit one unit inside its edge, at x or z of plus and minus 7.
    this.torso.method_2850(64, 0).method_2849(-8.0F, -6.5F, -8.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
    this.torso.method_2850(5, 1).method_2849(-5.0F, -10.5F, -7.0F, 10.0F, 0, 14.0F, 0.0F, false);
    
    this.torso.method_2850(48, 27).method_2849(-7.0F, -6.5F, -8.0F, 0.0F, 19.0F, 16.0F, 0.0F, false);
    this.torso.method_2850(32, 27).method_2849(7.0F, -6.5F, -8.0F, 0.0F, 19.0F, 16.0F, 0.0F, true);
    
    this.torso.method_2850(48, 22).method_2849(-8.0F, -6.5F, -7.0F, 16.0F, 19.0F, 0.0F, 0.0F, false);
    this.torso.method_2850(32, 43).method_2849(-8.0F, -6.5F, 7.0F, 16.0F, 19.0F, 0.0F, 0.0F, false);
    
    this.torso.method_2850(48, 41).method_2849(5.0F, -10.5F, -8.0F, 0.0F, 4.0F, 16.0F, 0.0F, true);
    this.torso.method_2850(82, 57).method_2849(-6.0F, -10.5F, -7.0F, 12.0F, 4.0F, 0.0F, 0.0F, true);
    this.torso.method_2850(70, 57).method_2849(-6.0F, -10.5F, 7.0F, 12.0F, 4.0F, 0.0F, 0.0F, true);
    this.torso.method_2850(32, 41).method_2849(-5.0F, -10.5F, -8.0F, 0.0F, 4.0F, 16.0F, 0.0F, false);
    
    // The bottom panel is 12.5 below the torso pivot, which itself sits at 6.5, so it lies at 19
    // in model space.
    this.torso.method_2850(5, 65).method_2849(-7.0F, 12.5F, -7.0F, 14.0F, 0.0F, 14.0F, 0.0F, false);
    
    this.rightLeg = new class_630(this);
    this.rightLeg.method_2851(-4.0F, 9.5F, 0.0F);
    // Adding each limb as a child of the torso makes its pivot relative to the torso and lets the
    // single render call draw it.
    this.torso.method_2845(this.rightLeg);
    
    this.rightLeg.method_2850(58, 80).method_2849(-2.0F, 2.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
    
    this.leftArm = new class_630(this);
    this.leftArm.method_2851(8.0F, 2.0F, 0.5F);
    this.torso.method_2845(this.leftArm);
    this.leftArm.method_2850(4, 80).method_2849(-1.0F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
    this.leftArm.method_2850(6, 80).method_2849(5.0F, -6.5F, -1.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
    this.leftArm.method_2850(31, 85).method_2849(2.0F, -6.5F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);
    
    this.rightArm = new class_630(this);
    this.rightArm.method_2851(-8.0F, 2.0F, 0.5F);
    this.torso.method_2845(this.rightArm);
    this.rightArm.method_2850(4, 80).method_2849(-2.0F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
    this.rightArm.method_2850(56, 85).method_2849(-6.0F, 3.5F, -1.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
    this.rightArm.method_2850(33, 104).method_2849(-5.0F, -1.5F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);
    
    this.leftLeg = new class_630(this);
    this.leftLeg.method_2851(4.0F, 9.5F, 0.0F);
    this.torso.method_2845(this.leftLeg);
    this.leftLeg.method_2850(58, 80).method_2849(-2.0F, 2.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
  }

  @Override
  public void method_2828(class_4587 matrixStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue,
      float alpha) {
    // Only the torso is drawn, and the colour and alpha arguments are not passed on, so tinting
    // has no effect.
    this.torso.method_22698(matrixStack, buffer, packedLight, packedOverlay);
  }

  /**
   * Writes the three rotation fields of a part directly; method_2819 sets only the first of them.
   */
  public void setRotationAngle(class_630 bone, float x, float y, float z) {
    bone.field_3654 = x;
    bone.field_3675 = y;
    bone.field_3674 = z;
  }

  @Override
  public void method_2819(AngryCactusEntity livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    // Example: a value of 0.4 from method_18798().method_1027() gives 0.4 / 0.2 = 2, cubed to 8,
    // so the limbs swing at an eighth of their normal arc. A value of 0.1 gives 0.125, which the
    // floor below raises back to 1.
    boolean isHurt = livingEntity.method_6003() > 4;
    float speedFactor = 1.0F;
    if (isHurt) {
      speedFactor = (float)livingEntity.method_18798().method_1027();
      speedFactor /= 0.2F;
      speedFactor = speedFactor * speedFactor * speedFactor;
    }
    // The floor of 1 means the factor can only shrink the swing, never enlarge it.
    if (speedFactor < 1.0F) {
      speedFactor = 1.0F;
    }
    this.rightLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.8F * limbSwingAmount / speedFactor;
    // Adding pi puts the left leg half a cycle behind the right, so the legs alternate.
    this.leftLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float)Math.PI) * 1.8F * limbSwingAmount / speedFactor;
    this.leftArm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float)Math.PI) * 3.0F * limbSwingAmount / speedFactor;
    // The right arm takes the negated angle of the left arm, so the arms stay in opposite phase,
    // with an amplitude of 3.0 against the legs' 1.8.
    this.rightArm.field_3654 = -this.leftArm.field_3654;
  }

}
