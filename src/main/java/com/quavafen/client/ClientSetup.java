package com.quavafen.client;

import com.quavafen.QuavaFen;
import com.quavafen.client.gui.StaminaBarOverlay;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

/**
 * The client-only dist keeps this GUI code from loading on a dedicated server.
 */
@EventBusSubscriber(modid = QuavaFen.MOD_ID, value = Dist.CLIENT)
public class ClientSetup {
    /**
     * The layer id below must stay unique within the mod namespace.
     */
    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // Create an instance of the stamina overlay
        StaminaBarOverlay overlay = new StaminaBarOverlay();

        // Register it in the GUI layer system (renders above all other layers)
        event.registerAboveAll(
                ResourceLocation.fromNamespaceAndPath(QuavaFen.MOD_ID, "stamina_bar"),
                overlay::render
        );

        QuavaFen.LOGGER.info("Stamina bar GUI overlay registered");
    }
}
