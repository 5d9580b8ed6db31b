// Stand-in for LibGui's SyncedGuiDescription: a screen handler laid out by a root panel over a block's inventory and the player's.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WItemSlot;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WWidget;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

public class SyncedGuiDescription extends class_1703 {
    protected final class_1661 playerInventory;
    public final class_1263 blockInventory;
    protected WWidget rootPanel;

    public SyncedGuiDescription(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 blockInventory, Object propertyDelegate) {
        super(type, syncId);
        this.playerInventory = playerInventory;
        this.blockInventory = blockInventory;
    }

    public static class_1263 getBlockInventory(class_3914 context, int size) {
        Object blockEntity = context.get((world, pos) -> world.getBlockEntity(pos), null);
        return blockEntity instanceof class_1263 ? (class_1263) blockEntity : new class_1277(size);
    }

    /**
     * This always returns null, where LibGui gives the block entity's property delegate or an
     * empty one; the constructor ignores the delegate too.
     */
    public static Object getBlockPropertyDelegate(class_3914 context) { return null; }

    public void setRootPanel(WWidget panel) { rootPanel = panel; }

    public WWidget getRootPanel() { return rootPanel; }

    public WWidget createPlayerInventoryPanel() {
        WPlainPanel panel = new WPlainPanel();
        for (int i = 0; i < 36; i++) panel.add(WItemSlot.of(playerInventory, i), i % 9 * 18, i / 9 * 18);
        return panel;
    }
}
