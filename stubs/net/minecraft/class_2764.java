// Stand-in for Minecraft's piston type: default and sticky.
package net.minecraft;

public enum class_2764 {
    field_12634, field_12637
}
