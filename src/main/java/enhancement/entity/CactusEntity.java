/*
 * Defines the disguised cactus: a hostile mob that hurts what it touches and holds still until it
 * gains a live target. It then converts itself into an AngryCactusEntity that keeps that target.
 * Its move control turns the body toward a set yaw and moves it in hops, moving only on jump ticks
 * while grounded. AngryCactusEntity's face goal drives that control through look. Static helpers
 * supply its attribute set and its spawn rule.
 */
package enhancement.entity;

import enhancement.EnhancementRegistry;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1399;
import net.minecraft.class_1588;
import net.minecraft.class_1695;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

public class CactusEntity extends class_1588 {

  public CactusEntity(class_1299<? extends CactusEntity> entityType, class_1937 world) {
    super(entityType, world);
  }

  /**
   * Only this one target goal can give the transform goal a target, so the cactus stays passive
   * until it fires.
   */
  protected void method_5959() {
    this.field_6185.method_6277(0, new class_1399(this).method_6318(new Class[0]));
    this.field_6201.method_6277(1, new TransformGoal(this));
  }

  @Override
  public void method_5697(class_1297 entity) {
    super.method_5697(entity);
    
    // Entities of class_1695 and other cacti, including angry ones, take no contact damage.
    if (entity instanceof class_1695) {
      return;
    }
    
    if (entity instanceof CactusEntity) {
      return;
    }
    
    // Deals 1 point from class_1282.field_5848, and goes on to method_5723 only when the damage
    // was accepted.
    if (!entity.method_5643(class_1282.field_5848, 1.0F)) {
      return;
    }
    this.method_5723(this, entity);

  }
  
  /**
   * Transform the cactus into an angry one
   */
  static class TransformGoal extends class_1352 {
     private final CactusEntity cactus;
     
     public TransformGoal(CactusEntity cactus) {
        this.cactus = cactus;
        // Claims both controls, so lower-priority goals that use them cannot run alongside the
        // conversion.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
     }

     public boolean method_6264() {
        class_1309 livingEntity = this.cactus.method_5968();
        if (livingEntity != null && livingEntity.method_5805()) {
          // Any live target is enough; the goal does not check range.
          return true;
        } else {
           return false;
        }
     }

     public void method_6268() {
        this.cactus.method_5783(class_3417.field_18266, 1.0F, 1.2F);
        // Conversion may yield null, so the target is handed over only when it succeeds.
        AngryCactusEntity angry = (AngryCactusEntity) cactus.method_29243(EnhancementRegistry.ANGRY_CACTUS, true);
        if (angry != null) {
          angry.method_5980(cactus.method_5968());
        }
     }
  }
  
  static class CactusMoveControl extends class_1335 {
    private float targetYaw;
    private int ticksUntilJump;
    private final CactusEntity cactus;
    private boolean jumpOften;

    public CactusMoveControl(CactusEntity cactus) {
       super(cactus);
       this.cactus = cactus;
       // Multiplies the entity's field_6031 by 180/pi, treating it as radians.
       this.targetYaw = 180.0F * cactus.field_6031 / (float)Math.PI;
    }

    public void look(float targetYaw, boolean jumpOften) {
       this.targetYaw = targetYaw;
       this.jumpOften = jumpOften;
    }

    /**
     * Sets the speed and a state that allows one tick of movement, because method_6240 resets that
     * state as it consumes it.
     */
    public void move(double speed) {
       this.field_6372 = speed;
       this.field_6374 = class_1335.class_1336.field_6378;
    }

    public void method_6240() {
       // Turns toward targetYaw by at most 90 degrees per tick and keeps head and body yaw equal
       // to it.
       this.field_6371.field_6031 = this.method_6238(this.field_6371.field_6031, this.targetYaw, 90.0F);
       this.field_6371.field_6241 = this.field_6371.field_6031;
       this.field_6371.field_6283 = this.field_6371.field_6031;
       if (this.field_6374 != class_1335.class_1336.field_6378) {
          this.field_6371.method_5930(0.0F);
       } else {
          this.field_6374 = class_1335.class_1336.field_6377;
          if (this.field_6371.method_24828()) {
             this.field_6371.method_6125((float)(this.field_6372 * this.field_6371.method_26825(class_5134.field_23719)));
             // This is a post-decrement, so a counter of 0 jumps at once. It then resets to 10 to
             // 29 ticks, or 3 to 9 with jumpOften; a draw of 5 gives 15, or 5 with jumpOften.
             if (this.ticksUntilJump-- <= 0) {
               this.ticksUntilJump = this.cactus.field_5974.nextInt(20) + 10;
               if (this.jumpOften) {
                  this.ticksUntilJump /= 3;
               }

               this.cactus.method_5993().method_6233();
               if (!this.cactus.method_5681()) {
                  this.cactus.method_5783(class_3417.field_14864, 1.2F, 1.0F);
               }
             } else {
               // Between jumps on the ground all movement is zeroed, so the cactus moves only in
               // hops.
               this.cactus.field_6212 = 0.0F;
               this.cactus.field_6250 = 0.0F;
               this.field_6371.method_6125(0.0F);
             }
          } else {
             // In the air the speed is kept, so a hop carries the cactus forward.
             this.field_6371.method_6125((float)(this.field_6372 * this.field_6371.method_26825(class_5134.field_23719)));
          }
       }
    }
 }

  /**
   * Builds on the hostile base with field_23716 at 20, field_23721 at 2, and field_23719 at 0.2,
   * the attribute CactusMoveControl multiplies its speed by.
   */
  public static class_5132.class_5133 createAttributes() {
    return class_1588.method_26828()
        .method_26868(class_5134.field_23716, 20.0D)
        .method_26868(class_5134.field_23719, 0.2D)
        .method_26868(class_5134.field_23721, 2D);
  }
  
  public static boolean canSpawn(class_1299<CactusEntity> type, class_5425 serverWorldAccess, class_3730 spawnReason, class_2338 pos, Random random) {
    // Spawns only where method_8311 holds for the position and the block beneath matches
    // class_2246.field_10102.
    return serverWorldAccess.method_8311(pos) && serverWorldAccess.method_8320(pos.method_10074()).method_27852(class_2246.field_10102);
  }
}
