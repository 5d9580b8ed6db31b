/*
 * An arrow that calls down more arrows where it lands. On hitting a mob or a block, it wears the
 * owner's held item by one point and, on the server, spawns volley arrows 14 to 24 blocks above
 * the hit. Arrows rained after a mob hit are themselves ArrowRainEntity with bonusVolley set, so
 * they rain again on mobs but never on blocks. The arrows they spawn are plain ones, which ends
 * the chain.
 */
package enhancement.entity;

import enhancement.mixin.PersistentProjectileEntityAccessor;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class ArrowRainEntity extends class_1667 {

  /**
   * Starts at 1, and both constructors add the given count, so passing 2 yields 3 arrows per
   * volley.
   */
  private int volley = 1;
  private boolean bonusVolley;
  private class_1799 arrow;
  
  public ArrowRainEntity(class_1937 world, class_1309 owner, int volley, class_1799 arrow) {
    super(world, owner);
    this.volley += volley;
    this.arrow = arrow;
  }
  
  public ArrowRainEntity(class_1937 world, class_1297 owner, double x, double y, double z, int volley, class_1799 arrow) {
    super(world, x, y, z);
    this.method_7432(owner);
    this.volley += volley;
    // Marks arrows made by createArrow as a follow-up volley; they skip the block rain and spawn
    // only plain arrows.
    this.bonusVolley = true;
    this.arrow = arrow;
  }
  
  @Override
  protected void method_7450(class_1309 target) {
    super.method_7450(target);
    if (!(this.method_24921() instanceof class_1657)) return;

    class_1657 player = (class_1657) this.method_24921();
    
    // Damages whatever the player holds in the hand returned by method_6058; the callback reports
    // a break for that hand.
    class_1799 launcher = player.method_5998(player.method_6058());
    launcher.method_7956(1, player, e -> e.method_20236(player.method_6058()));

    for (int i = 0; i < volley; i++) {
      // Each call picks its own random spot, so the volley arrows spread around the target's block
      // position.
      this.shoot(field_6002, target.method_24515(), true);
    }
  }
 
  @Override
  protected void method_24920(class_3965 blockHitResult) {
    super.method_24920(blockHitResult);
    if (!(this.method_24921() instanceof class_1657)) return;

    class_1657 player = (class_1657) this.method_24921();
    
    class_1799 launcher = player.method_5998(player.method_6058());
    launcher.method_7956(1, player, e -> e.method_20236(player.method_6058()));
    
    for (int i = 0; i < volley; i++) {
      // Follow-up arrows still wear the item but drop no arrows on blocks.
      if (!bonusVolley) {
        this.shoot(field_6002, blockHitResult.method_17777(), false);
      }
    }
  };
  
  private void shoot(class_1937 world, class_2338 target, boolean entityHit) {
    // Nothing is spawned on the side where field_9236 is set.
    if (!world.field_9236) {

      // Horizontal spread grows with volley: 3 gives 0.5, so up to 0.25 either side. The floor of
      // 0.1 applies only when volley is below 1.
      double magnitude = Math.max(0.1, volley / 6.0f);
      
      double x = target.method_10263() + ((world.method_8409().nextDouble() - 0.5) * magnitude);
      // Height is 14 plus up to 10 above the target block.
      double y = target.method_10264() + 14 + (world.method_8409().nextDouble() * 10);
      double z = target.method_10260() + ((world.method_8409().nextDouble() - 0.5) * magnitude);
      
      class_1665 persistentProjectileEntity = this.createArrow(world, x, y, z, entityHit);
      persistentProjectileEntity.method_7439(this.method_7443());
      persistentProjectileEntity.method_7438(this.method_7448());
      persistentProjectileEntity.method_7449(-10);
      if (this.method_20802() > 0) {
         persistentProjectileEntity.method_5639(100);
      }

      // Sets the pickup field to class_1666.field_7594, then starts the life counter at 1175
      // through the mixin accessor.
      persistentProjectileEntity.field_7572 = class_1665.class_1666.field_7594;
      ((PersistentProjectileEntityAccessor)persistentProjectileEntity).setLife(1175);
      
      world.method_8649(persistentProjectileEntity);

      world.method_8465(null, x, y, z, class_3417.field_14600, class_3419.field_15248, 1.0F, 0.5F + (float)world.method_8409().nextDouble() / 2.0F);
    }
  }
  
  public class_1665 createArrow(class_1937 world, double x, double y, double z, boolean entityHit) {
    class_1667 arrowEntity;
    // Example: a primary arrow with volley 3 that hits a mob rains ArrowRainEntity arrows built
    // with 3, each then holding volley 4.
    if (entityHit && !this.bonusVolley) {
      arrowEntity = new ArrowRainEntity(world, this.method_24921(), x, y, z, volley, arrow);
    } else {
      arrowEntity = new class_1667(world, x, y, z);
    }
    
    arrowEntity.method_7459(arrow);
    // Pitch 90 aims the new arrow straight down, at speed 1.3 with spread 6.
    arrowEntity.method_24919(this.method_24921(), 90.0F, 0.0F, 0.0F, 1.3F, 6.0F);
    
    return arrowEntity;
  }
  
}
