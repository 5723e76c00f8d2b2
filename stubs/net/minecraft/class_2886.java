// Stand-in for Minecraft's use item packet (PlayerInteractItemC2SPacket): a right click.
package net.minecraft;

/**
 * As a record this is equal by value, while Minecraft's packet class is not.
 */
public record class_2886(class_1268 hand, int sequence, float yaw, float pitch) implements class_2596<Object> {}
