// Stand-in for Minecraft's item (Item) and its tooltip context.
package net.minecraft;

public class class_1792 {
    public enum class_9635 {
        field_51353
    }
}
