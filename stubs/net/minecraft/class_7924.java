// Stand-in for Minecraft's RegistryKeys (class_7924): the keys of the game's registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<Object> field_41197 =
            new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "item"));
}
