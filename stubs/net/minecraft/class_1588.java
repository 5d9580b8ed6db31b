// Stand-in for Minecraft's HostileEntity, with MobEntity folded in: goals, target and conversion.
package net.minecraft;

public abstract class class_1588 extends class_1309 {
    public final class_1355 field_6185 = new class_1355();
    public final class_1355 field_6201 = new class_1355();
    private final class_1335 moveControl = new class_1335(this);
    private final class_1334 jumpControl = new class_1334();
    private class_1309 target;

    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) method_5959();
    }

    protected void method_5959() {}

    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public void method_5930(float speed) { field_6250 = speed; }

    public void method_5951(class_1297 target, float maxYawChange, float maxPitchChange) {}

    public class_1335 method_5962() { return moveControl; }

    public class_1334 method_5993() { return jumpControl; }

    /**
     * Copies only the position and ignores keepEquipment, while Minecraft also carries over the
     * name and persistence and, if asked, the equipment.
     */
    public <T extends class_1588> T method_29243(class_1299<T> type, boolean keepEquipment) {
        T mob = type.create(field_6002);
        mob.setPosition(method_23317(), method_23318(), method_23321());
        field_6002.method_8649(mob);
        remove();
        return mob;
    }

    @Override public void method_5773() {
        super.method_5773();
        if (!field_6002.field_9236) {
            field_6185.tick();
            field_6201.tick();
        }
    }
}
