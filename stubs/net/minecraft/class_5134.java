// Stand-in for Minecraft's EntityAttributes (class_5134); an attribute is named by its id here.
package net.minecraft;

public class class_5134 {
    public static final class_2960 field_23720 = class_2960.method_60655("minecraft", "flying_speed");
}
