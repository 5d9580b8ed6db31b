/*
 * Defines the hostile cactus that a disguised one turns into. It inherits contact damage from
 * CactusEntity, replaces the goal setup with melee chasing, wandering and looking, and plays extra
 * sounds and a particle burst. The tick override shows the burst only on its first tick. It also
 * tracks ground contact from tick to tick so it can sound a landing.
 */
package enhancement.entity;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;

public class AngryCactusEntity extends CactusEntity {

  private boolean onGroundLastTick;
  private boolean spawned = true;
  
  public AngryCactusEntity(class_1299<? extends CactusEntity> entityType, class_1937 world) {
    super(entityType, world);
  }
  
  /**
   * Replaces the parent's goals rather than adding to them, so TransformGoal is not registered
   * here. In each selector lower numbers take precedence, so the melee goal at 2 outranks
   * wandering at 7 and looking at 8.
   */
  protected void method_5959() {
    this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
    this.field_6201.method_6277(8, new class_1376(this));
    this.field_6201.method_6277(2, new class_1366(this, 1D, false));
    this.field_6185.method_6277(1, new class_1399(this).method_6318(new Class[0]));
    this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    this.field_6201.method_6277(7, new class_1394(this, 1.0D));
  }
  
  /**
   * Face the cactus towards its target
   */
  static class FaceTowardTargetGoal extends class_1352 {
     private final AngryCactusEntity cactus;
     
     public FaceTowardTargetGoal(AngryCactusEntity cactus) {
        this.cactus = cactus;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
     }

     /**
      * Runs only with a live target that is not a player whose abilities flag field_7480 is set,
      * and only when the move control is a CactusMoveControl. method_6268 casts to that class
      * without checking again.
      */
     public boolean method_6264() {
        class_1309 livingEntity = this.cactus.method_5968();
        if (livingEntity != null && livingEntity.method_5805()) {
           return livingEntity instanceof class_1657 && ((class_1657)livingEntity).field_7503.field_7480 ? false : this.cactus.method_5962() instanceof CactusEntity.CactusMoveControl;
        } else {
           return false;
        }
     }

     public void method_6268() {
        // Turns toward the target by up to 10 degrees per axis, then hands the new yaw to the move
        // control with jumpOften false.
        this.cactus.method_5951(this.cactus.method_5968(), 10.0F, 10.0F);
        ((CactusEntity.CactusMoveControl)this.cactus.method_5962()).look(this.cactus.field_6031, false);
     }
  }
  
  protected void method_6013(class_1282 source) {
    super.method_6013(source);
    // Pitch is 0.5 plus up to 1.5, so it falls between 0.5 and 2.0; a draw of 0.5 gives 1.25.
    this.method_5783(class_3417.field_19197, 1.0F, 0.5F + this.field_5974.nextFloat() * 1.5F);
 }
  
  public void method_5773() {
    super.method_5773();
    // spawned starts true, so this runs on the first tick only. Particles are added only where
    // field_9236 is set, but the flag is cleared on both sides.
    if (spawned) {
      // Fifteen rounds of two particles each, spread up to 0.5 either side horizontally and up to
      // 2 upward, drifting sideways by at most 0.1 per axis.
      for (int i = 0; i < 15; i++) {
        if (this.field_6002.field_9236) {
          this.field_6002.method_8406(class_2398.field_17430, this.method_23317() + (this.field_5974.nextDouble() - 0.5), this.method_23318() + this.field_5974.nextDouble() * 2.0, this.method_23321() + (this.field_5974.nextDouble() - 0.5), (this.field_5974.nextDouble() - 0.5) / 5D, 0, (this.field_5974.nextDouble() - 0.5) / 5D);
          this.field_6002.method_8406(class_2398.field_11237, this.method_23317() + (this.field_5974.nextDouble() - 0.5), this.method_23318() + this.field_5974.nextDouble() * 2.0, this.method_23321() + (this.field_5974.nextDouble() - 0.5), (this.field_5974.nextDouble() - 0.5) / 5D, 0, (this.field_5974.nextDouble() - 0.5) / 5D);
        }
      }
      // Ten more particles with half that drift and a small upward speed of 0.03.
      for (int i = 0; i < 10; i++) {
        if (this.field_6002.field_9236) {
          this.field_6002.method_8406(class_2398.field_17430, this.method_23317() + (this.field_5974.nextDouble() - 0.5), this.method_23318() + this.field_5974.nextDouble() * 2.0, this.method_23321() + (this.field_5974.nextDouble() - 0.5), (this.field_5974.nextDouble() - 0.5) / 10D, 0.03, (this.field_5974.nextDouble() - 0.5) / 10D);
        }
      }
      spawned = false;
    }
    
    // Plays the landing sound only on the tick that ground contact begins. Because
    // onGroundLastTick starts false, a cactus already on the ground also plays it on its first
    // tick.
    if (this.field_5952 && !this.onGroundLastTick) {
      this.method_5783(class_3417.field_14754, 0.8F, 1.1F);
    }
    this.onGroundLastTick = this.field_5952;
  }
}
