// Stand-in for LibGui's WItem: an item icon; drawing is not modelled.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_1799;

public class WItem extends WWidget {
    /**
     * The stack is ignored here; LibGui's WItem displays it.
     */
    public WItem(class_1799 stack) {}
}
