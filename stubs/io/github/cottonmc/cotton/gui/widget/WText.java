// Stand-in for LibGui's WText: keeps its text.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_2561;

public class WText extends WWidget {
    private class_2561 text;

    public WText(class_2561 text) { this.text = text; }

    public class_2561 getText() { return text; }

    public void setText(class_2561 text) { this.text = text; }
}
