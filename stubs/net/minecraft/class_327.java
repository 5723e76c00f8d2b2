// Stand-in for Minecraft's text renderer (TextRenderer): nothing is drawn here.
package net.minecraft;

public class class_327 {}
