// Stand-in for Minecraft's SoundEvents (class_3417); a sound is named by its id here.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_20614 = class_2960.method_60655("minecraft", "entity.generic.eat");
}
