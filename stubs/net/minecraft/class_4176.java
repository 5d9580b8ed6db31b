// Stand-in for Minecraft's FoodComponents.
package net.minecraft;

public class class_4176 {
    public static final class_4174 field_20381 = new class_4174();
}
