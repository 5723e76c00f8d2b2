// Stand-in for Minecraft's hand swing packet (HandSwingC2SPacket): a left click.
package net.minecraft;

/**
 * As a record this is equal by value, while Minecraft's packet class is not.
 */
public record class_2879(class_1268 hand) implements class_2596<Object> {}
