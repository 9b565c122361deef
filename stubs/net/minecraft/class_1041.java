// Stand-in for Minecraft's Window (class_1041): a 320x240 scaled screen.
package net.minecraft;

public class class_1041 {
    /**
     * Fixed in this stub, whereas Minecraft gives the window's current scaled width.
     */
    public int method_4486() {
        return 320;
    }

    public int method_4502() {
        return 240;
    }
}
