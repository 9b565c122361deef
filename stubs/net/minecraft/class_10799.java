// Stand-in for Minecraft's RenderPipelines (class_10799); a pipeline is named by a string here.
package net.minecraft;

public class class_10799 {
    public static final String field_56883 = "gui_textured";
}
