// Stand-in for Minecraft's MeleeAttackGoal: walks straight to the target and hits it with the attack damage once a second when in reach.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1588 mob;
    private final double speed;
    private int cooldown;

    public class_1366(class_1588 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override public boolean method_6264() { return mob.method_5968() != null && mob.method_5968().method_5805(); }

    @Override public void method_6268() {
        class_1309 target = mob.method_5968();
        double distance = Math.sqrt(mob.squaredDistanceTo(target));
        // Uses a fixed reach of 2 blocks, while Minecraft derives reach from the mob's width and
        // follows a path instead of a straight line.
        if (distance > 2) {
            double step = speed * mob.method_26825(class_5134.field_23719) / distance;
            mob.setPosition(mob.method_23317() + (target.method_23317() - mob.method_23317()) * step, mob.method_23318(),
                    mob.method_23321() + (target.method_23321() - mob.method_23321()) * step);
        } else if (--cooldown <= 0) {
            cooldown = 20;
            target.method_5643(new class_1282("mob", mob), (float) mob.method_26825(class_5134.field_23721));
        }
    }
}
