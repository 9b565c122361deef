// Stand-in for Minecraft's RenderTickCounter (class_9779): only a parameter type here.
package net.minecraft;

public class class_9779 {
}
