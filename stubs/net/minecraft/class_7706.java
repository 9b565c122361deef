// Stand-in for Minecraft's ItemGroups (class_7706): the creative tabs' keys.
package net.minecraft;

public class class_7706 {
    public static final class_5321<Object> field_41061 =
            new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "food_and_drinks"));
}
