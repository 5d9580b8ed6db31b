// Stand-in for LibGui's WItemSlot: joins its host as a slot that honours the filter and calls the change listeners after its stack changes.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class WItemSlot extends WWidget {
    private final class_1263 inventory;
    private final int index;
    private final List<ChangeListener> listeners = new ArrayList<>();
    private Predicate<class_1799> filter = stack -> true;
    private boolean insertingAllowed = true;

    private WItemSlot(class_1263 inventory, int index) { this.inventory = inventory; this.index = index; }

    public static WItemSlot of(class_1263 inventory, int index) { return new WItemSlot(inventory, index); }

    public WItemSlot setFilter(Predicate<class_1799> filter) { this.filter = filter; return this; }

    public WItemSlot setInsertingAllowed(boolean insertingAllowed) { this.insertingAllowed = insertingAllowed; return this; }

    public void addChangeListener(ChangeListener listener) { listeners.add(listener); }

    @Override public void validate(SyncedGuiDescription host) {
        host.addSlot(new class_1735(inventory, index) {
            @Override public boolean canInsert(class_1799 stack) { return insertingAllowed && filter.test(stack); }

            @Override public void markDirty() {
                super.markDirty();
                listeners.forEach(listener -> listener.onStackChanged(WItemSlot.this, inventory, index, getStack()));
            }
        });
    }

    public interface ChangeListener {
        void onStackChanged(WItemSlot slot, class_1263 inventory, int index, class_1799 stack);
    }
}
