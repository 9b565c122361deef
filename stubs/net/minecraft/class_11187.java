// Stand-in for Minecraft's HappyGhastEntity (class_11187): a rideable mob, 4 blocks tall, with a
// flying-speed attribute of base 0.05.
package net.minecraft;

public class class_11187 extends class_1308 {
    public class_11187() {
        super(4.0f);
        addAttribute(class_5134.field_23720, 0.05);
    }
}
