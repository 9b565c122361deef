// Stand-in for Minecraft's ParticleTypes (class_2398); a particle type is named by its id here.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11201 = class_2960.method_60655("minecraft", "heart");
}
