// Stand-in for Minecraft's PersistentProjectileEntity, with ProjectileEntity folded in.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    public class_1666 field_7572 = class_1666.field_7592;
    private int life;
    private double damage = 2.0;
    private boolean critical, inGround;
    private int punch;
    private class_1297 owner;

    protected class_1665(class_1937 world, double x, double y, double z) {
        super(null, world);
        setPosition(x, y, z);
    }

    protected class_1665(class_1937 world, class_1309 owner) {
        this(world, owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321());
        method_7432(owner);
        if (owner instanceof class_1657) field_7572 = class_1666.field_7593;
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    public class_1297 method_24921() { return owner; }

    public void method_7438(double damage) { this.damage = damage; }

    public double method_7448() { return damage; }

    public void method_7439(boolean critical) { this.critical = critical; }

    public boolean method_7443() { return critical; }

    public void method_7449(int punch) { this.punch = punch; }

    /**
     * The user, roll and divergence are ignored here; Minecraft adds roll to the pitch, random
     * spread scaled by divergence, and the shooter's own motion.
     */
    public void method_24919(class_1297 user, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        velocity = new class_243(-Math.sin(y) * Math.cos(p) * speed, -Math.sin(p) * speed, Math.cos(y) * Math.cos(p) * speed);
    }

    public void collide(class_1297 target) {
        // The flat stored damage is dealt here; Minecraft scales it by the arrow's speed and adds
        // a random bonus when critical.
        if (target.method_5643(new class_1282("arrow", owner), (float) damage) && target instanceof class_1309) method_7450((class_1309) target);
        remove();
    }

    public void collide(class_3965 hit) { method_24920(hit); }

    protected void method_7450(class_1309 target) {}

    protected void method_24920(class_3965 hit) { inGround = true; }

    @Override public void method_5773() {
        super.method_5773();
        if (inGround && ++life >= 1200) remove();
    }

    public enum class_1666 { field_7592, field_7593, field_7594 }
}
