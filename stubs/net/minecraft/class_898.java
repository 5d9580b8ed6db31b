// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft;

/**
 * Empty here, unlike Minecraft's dispatcher.
 */
public class class_898 {}
