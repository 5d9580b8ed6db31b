// Stand-in for Minecraft's Potion: its effects.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1842 {
    public final List<class_1293> effects;

    public class_1842(class_1293... effects) { this.effects = Arrays.asList(effects); }
}
