/*
 * Client-side half of stamina syncing: a receiver writes each StaminaSyncPayload's stamina into
 * the matching local entity's attachment, and the HUD overlay reads that same attachment every
 * frame to draw the bar.
 */
package com.quavafen;

import com.quavafen.client.gui.StaminaBarOverlay;
import com.quavafen.data.GhastStaminaData;
import com.quavafen.network.StaminaSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class QuavaFenClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        QuavaFen.LOGGER.info("Initializing Happy Ghast Boost client");

        // Register client-side network payload handler
        ClientPlayNetworking.registerGlobalReceiver(
                StaminaSyncPayload.TYPE,
                (payload, context) -> {
                    context.client().execute(() -> {
                        class_310 minecraft = context.client();
                        // If this field is null, or no entity has the payload's id, the update is
                        // silently dropped with no retry.
                        if (minecraft.field_1687 != null) {
                            class_1297 entity = minecraft.field_1687.method_8469(payload.entityId());
                            if (entity != null) {
                                // setStamina clamps with the client's own maxStamina, so a server
                                // value of 150 becomes 100 on a client left at the default max.
                                GhastStaminaData.setStamina(entity, payload.stamina());
                            }
                        }
                    });
                }
        );

        // Register HUD overlay for stamina bar
        StaminaBarOverlay overlay = new StaminaBarOverlay();
        // One overlay instance serves every frame; it keeps no per-frame state.
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            overlay.render(drawContext, tickCounter);
        });

        QuavaFen.LOGGER.info("Stamina bar GUI overlay registered");
    }
}
