// Stand-in for LibGui's CottonInventoryScreen: the client screen over a description; drawing is not modelled.
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class CottonInventoryScreen<T extends SyncedGuiDescription> extends class_437 {
    public final T description;

    public CottonInventoryScreen(T description, class_1657 player, class_2561 title) {
        super(title);
        this.description = description;
    }
}
