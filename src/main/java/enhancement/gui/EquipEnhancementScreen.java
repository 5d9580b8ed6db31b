/*
 * Client screen for the enhancement altar menu, passing the synced GUI description, player and
 * title straight to Cotton's inventory screen base.
 */
package enhancement.gui;

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class EquipEnhancementScreen extends CottonInventoryScreen<EquipEnhancementGuiDescription> {
    public EquipEnhancementScreen(EquipEnhancementGuiDescription gui, class_1657 player, class_2561 title) {
        super(gui, player, title);
    }
}
