// Stand-in for Minecraft's packet (Packet).
package net.minecraft;

public interface class_2596<T> {}
