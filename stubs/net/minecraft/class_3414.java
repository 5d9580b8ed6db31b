// Stand-in for Minecraft's SoundEvent: sounds are not played.
package net.minecraft;

public class class_3414 {}
