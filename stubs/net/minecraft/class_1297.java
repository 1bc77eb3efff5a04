// Stand-in for Minecraft's entity: the camera entity handed to the outline code.
package net.minecraft;

public class class_1297 {
}
