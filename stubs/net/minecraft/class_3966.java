// Stand-in for Minecraft's EntityHitResult (class_3966): only a parameter type here.
package net.minecraft;

public class class_3966 {
}
