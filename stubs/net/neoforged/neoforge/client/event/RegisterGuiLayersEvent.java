// Stand-in for NeoForge's RegisterGuiLayersEvent: collects the HUD layers registered on it, in drawing
// order.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.gui.GuiLayer;

public class RegisterGuiLayersEvent {
    public final Map<ResourceLocation, GuiLayer> layers = new LinkedHashMap<>();

    public void registerAboveAll(ResourceLocation id, GuiLayer layer) {
        layers.put(id, layer);
    }
}
