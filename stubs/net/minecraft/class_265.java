// Stand-in for Minecraft's VoxelShape: outlines only matter to rendering and collision, which are not modelled.
package net.minecraft;

public class class_265 {}
