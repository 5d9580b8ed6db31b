// Stand-in for Minecraft's ItemStack: item, count and NBT tag; damage, repair cost, enchantments and attribute modifiers live in the tag.
package net.minecraft;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        if (method_7936() > 0) method_7974(0);
    }

    public boolean method_7960() { return item == null || count <= 0; }

    public class_1792 method_7909() { return method_7960() ? null : item; }

    public int method_7947() { return count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public class_2487 method_7969() { return tag; }

    public class_2487 getOrCreateTag() { return tag == null ? tag = new class_2487() : tag; }

    public int method_7919() { return tag == null ? 0 : tag.method_10550("Damage"); }

    public void method_7974(int damage) { getOrCreateTag().method_10569("Damage", Math.max(0, damage)); }

    public int method_7936() { return item == null ? 0 : item.method_7841(); }

    public boolean method_7986() { return method_7936() > 0 && method_7919() > 0; }

    /**
     * The random and player are ignored, and the Unbreakable tag is not checked, so every point of
     * wear lands. Minecraft rolls each point against Unbreaking and skips unbreakable stacks.
     */
    public boolean method_7970(int amount, Random random, class_3222 player) {
        if (method_7936() <= 0) return false;
        method_7974(method_7919() + amount);
        return method_7919() >= method_7936();
    }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.field_6002.field_9236 || entity instanceof class_1657 && ((class_1657) entity).field_7503.field_7477) return;
        if (method_7970(amount, entity.method_6051(), entity instanceof class_3222 ? (class_3222) entity : null)) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public int method_7928() { return tag == null ? 0 : tag.method_10550("RepairCost"); }

    public void method_7927(int cost) { getOrCreateTag().method_10569("RepairCost", cost); }

    public int method_7935() { return method_7960() ? 0 : item.method_7881(this); }

    public void method_7978(class_1887 enchantment, int level) {
        class_2487 entry = new class_2487();
        entry.putString("id", enchantment.id);
        entry.method_10569("lvl", level);
        append("Enchantments", entry);
    }

    /**
     * An entry without a Slot key matches no slot here, because its Slot reads as the empty
     * string. Minecraft applies such an entry to every slot.
     */
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        if (tag == null || !tag.contains("AttributeModifiers")) return item.getAttributeModifiers(slot);
        Multimap<class_1320, class_1322> modifiers = LinkedListMultimap.create();
        for (class_2520 element : tag.getList("AttributeModifiers")) {
            class_2487 entry = (class_2487) element;
            if (entry.getString("Slot").equals(slot.name())) modifiers.put(class_1320.BY_NAME.get(entry.getString("AttributeName")), new class_1322(
                    UUID.fromString(entry.getString("UUID")), entry.getString("Name"), entry.getDouble("Amount"), class_1322.class_1323.values()[entry.method_10550("Operation")]));
        }
        return modifiers;
    }

    public void method_7916(class_1320 attribute, class_1322 modifier, class_1304 slot) {
        class_2487 entry = new class_2487();
        entry.putString("AttributeName", attribute.name);
        entry.putString("Name", modifier.method_6185());
        entry.putDouble("Amount", modifier.method_6186());
        entry.method_10569("Operation", modifier.method_6182().ordinal());
        entry.putString("UUID", modifier.method_6189().toString());
        entry.putString("Slot", slot.name());
        append("AttributeModifiers", entry);
    }

    private void append(String key, class_2487 entry) {
        class_2499 list = getOrCreateTag().getList(key);
        list.add(entry);
        tag.method_10566(key, list);
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public class_1799 split(int amount) {
        class_1799 part = method_7972();
        part.method_7939(Math.min(amount, count));
        method_7934(part.count);
        return part;
    }

    public class_2487 writeNbt(class_2487 nbt) {
        nbt.putString("id", class_2378.field_11142.getId(item).toString());
        nbt.method_10569("Count", count);
        if (tag != null) nbt.method_10566("tag", tag.copy());
        return nbt;
    }

    public static class_1799 fromNbt(class_2487 nbt) {
        class_1799 stack = new class_1799(class_2378.field_11142.get(new class_2960(nbt.getString("id"))), nbt.method_10550("Count"));
        stack.tag = nbt.contains("tag") ? nbt.getCompound("tag").copy() : null;
        return stack;
    }
}
