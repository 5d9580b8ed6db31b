// Stand-in for Minecraft's LivingEntity: attributes, health, attacker, status effects and the item in use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class class_1309 extends class_1297 {
    public float field_6212, field_6241, field_6250, field_6283;
    private final Map<class_1320, Double> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health, movementSpeed;
    private class_1309 attacker;
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.DEFAULTS.get(type);
        if (defaults != null) attributes.putAll(defaults.values);
        health = (float) method_26825(class_5134.field_23716);
    }

    public double method_26825(class_1320 attribute) { return attributes.getOrDefault(attribute, attribute.fallback); }

    public float getHealth() { return health; }

    public class_1309 getAttacker() { return attacker; }

    @Override public boolean method_5805() { return super.method_5805() && health > 0; }

    /**
     * Subtracts the raw amount, while Minecraft first reduces damage by armor and ignores hits
     * during the cooldown after a previous hit.
     */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        if (source.attacker instanceof class_1309) attacker = (class_1309) source.attacker;
        health -= amount;
        method_6013(source);
        if (health <= 0) remove();
        return true;
    }

    protected void method_6013(class_1282 source) {}

    public void addStatusEffect(class_1293 effect) { effects.put(effect.effect, effect); }

    public boolean hasStatusEffect(class_1291 effect) { return effects.containsKey(effect); }

    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }

    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }

    public void setStackInHand(class_1268 hand, class_1799 stack) {}

    public class_1799 method_18808(class_1799 weapon) { return class_1799.field_8037; }

    public int method_6003() { return 0; }

    public Random method_6051() { return field_5974; }

    public void method_6125(float speed) { movementSpeed = speed; }

    public void method_20236(class_1268 hand) {}

    public class_1799 method_6030() { return activeItem; }

    public class_1268 method_6058() { return activeHand; }

    public int method_6014() { return itemUseTimeLeft; }

    public boolean method_6115() { return !activeItem.method_7960(); }

    public void setCurrentHand(class_1268 hand) {
        activeHand = hand;
        activeItem = method_5998(hand);
        itemUseTimeLeft = activeItem.method_7935();
    }

    public void stopUsingItem() {
        if (method_6115()) activeItem.method_7909().method_7840(activeItem, field_6002, this, itemUseTimeLeft);
        activeItem = class_1799.field_8037;
    }

    @Override public void method_5773() {
        super.method_5773();
        // Only counts use down and finishes at zero, while Minecraft also calls the item's
        // per-tick use hook and does not finish items that act on release.
        if (method_6115() && --itemUseTimeLeft == 0) {
            setStackInHand(activeHand, activeItem.method_7909().method_7861(activeItem, field_6002, this));
            activeItem = class_1799.field_8037;
        }
    }
}
