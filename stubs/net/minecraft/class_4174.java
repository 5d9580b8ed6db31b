// Stand-in for Minecraft's FoodComponent: hunger is not modelled.
package net.minecraft;

public class class_4174 {}
