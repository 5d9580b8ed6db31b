// Stand-in for LibGui's WPlainPanel: its children are validated with it.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;

import java.util.ArrayList;
import java.util.List;

public class WPlainPanel extends WWidget {
    public final List<WWidget> children = new ArrayList<>();

    /**
     * Ignores x and y, which LibGui uses to place the widget.
     */
    public void add(WWidget widget, int x, int y) { children.add(widget); }

    public void add(WWidget widget, int x, int y, int width, int height) { children.add(widget); }

    @Override public void validate(SyncedGuiDescription host) { children.forEach(child -> child.validate(host)); }
}
