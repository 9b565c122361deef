// Stand-in for NeoForge's GuiLayer: one layer of the HUD, drawn each frame.
package net.neoforged.neoforge.client.gui;

import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface GuiLayer {
    void render(class_332 drawContext, class_9779 tickCounter);
}
