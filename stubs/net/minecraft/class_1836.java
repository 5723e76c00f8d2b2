// Stand-in for Minecraft's tooltip type (TooltipType).
package net.minecraft;

public enum class_1836 {
    field_41070
}
