// Stand-in for Minecraft's ArmorItem: its protection is its default armor modifier in its slot.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

public class class_1738 extends class_1792 {
    private final class_1304 slot;
    private final int protection;

    public class_1738(class_1304 slot, int protection, class_1792.class_1793 settings) {
        super(settings);
        this.slot = slot;
        this.protection = protection;
    }

    public class_1304 method_7685() { return slot; }

    /**
     * Only the armor value is given here; Minecraft's armor modifiers also carry armor toughness.
     */
    @Override public Multimap<class_1320, class_1322> getAttributeModifiers(class_1304 slot) {
        if (slot != this.slot) return super.getAttributeModifiers(slot);
        return ImmutableMultimap.of(class_5134.field_23724, new class_1322(UUID.nameUUIDFromBytes(slot.name().getBytes()), "Armor modifier", protection, class_1322.class_1323.field_6328));
    }
}
