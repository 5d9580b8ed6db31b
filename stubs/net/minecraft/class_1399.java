// Stand-in for Minecraft's RevengeGoal: the mob's attacker becomes its target.
package net.minecraft;

public class class_1399 extends class_1352 {
    private final class_1588 mob;

    public class_1399(class_1588 mob) { this.mob = mob; }

    public class_1399 method_6318(Class<?>... noRevengeTypes) { return this; }

    @Override public boolean method_6264() { return mob.getAttacker() != null && mob.getAttacker().method_5805(); }

    @Override public void start() { mob.method_5980(mob.getAttacker()); }
}
