// Stand-in for Minecraft's ParticleEffect: particles are not drawn.
package net.minecraft;

public class class_2394 {}
