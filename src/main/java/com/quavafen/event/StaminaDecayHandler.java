package com.quavafen.event;

import com.quavafen.QuavaFen;
import com.quavafen.config.StaminaConfig;
import com.quavafen.data.GhastStaminaData;
import com.quavafen.network.StaminaSyncPayload;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11187;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Handler for stamina decay while ghasts are being ridden.
 * Decays stamina every 1 second (20 ticks) based on configured decay rate.
 */
public class StaminaDecayHandler implements ServerTickEvents.EndTick {

    private static final int TICKS_PER_SECOND = 20;
    /**
     * Decay is skipped until 60 ticks of world time have passed since the last feeding.
     */
    private static final int FEEDING_GRACE_PERIOD_TICKS = 3 * TICKS_PER_SECOND; // 3 seconds

    private int tickCounter = 0;

    @Override
    public void onEndTick(MinecraftServer server) {
        tickCounter++;

        // Only process once per second
        if (tickCounter >= TICKS_PER_SECOND) {
            // Reset rather than wrapped, so decay runs every 20th server tick regardless of world
            // time.
            tickCounter = 0;
            processStaminaDecay(server);
        }
    }

    /**
     * Processes stamina decay for all ridden ghasts.
     * Reduces stamina and syncs it to the rider.
     * Skips decay if ghast was recently fed (within grace period).
     */
    private void processStaminaDecay(MinecraftServer server) {
        // Iterate through all worlds
        server.method_3738().forEach(world -> {
            // Find all riding players and their mounts
            world.method_18456().forEach(player -> {
                // Check if player is riding a ghast
                if (player.method_5854() instanceof class_11187 ghast) {
                    // Initialize stamina if it doesn't exist
                    if (!GhastStaminaData.hasStamina(ghast)) {
                        GhastStaminaData.initializeStamina(ghast);
                    }

                    // Check if ghast was recently fed (grace period)
                    long currentTime = world.method_8510();
                    long lastFedTime = GhastStaminaData.getLastFedTime(ghast);
                    // A ghast that has never been fed is expected to have a last-fed time far
                    // enough in the past that this check does not block decay.
                    if (currentTime - lastFedTime < FEEDING_GRACE_PERIOD_TICKS) {
                        // Skip stamina decay during grace period
                        return;
                    }

                    // Get decay rate from config
                    float decayRate = (float) StaminaConfig.getDecayRate();

                    // Apply decay
                    float currentStamina = GhastStaminaData.getStamina(ghast);
                    // Decay only starts from positive stamina; any lower clamp comes from
                    // modifyStamina.
                    if (currentStamina > 0) {
                        GhastStaminaData.modifyStamina(ghast, -decayRate);

                        // Sync to the rider
                        float newStamina = GhastStaminaData.getStamina(ghast);
                        // Only the rider gets the update here, unlike feeding, which syncs to
                        // everyone within 128 blocks.
                        if (player instanceof class_3222 serverPlayer) {
                            ServerPlayNetworking.send(
                                serverPlayer,
                                new StaminaSyncPayload(ghast.method_5628(), newStamina)
                            );
                        }

                        // Log periodically for debugging
                        if ((int)currentStamina % 20 == 0 && (int)currentStamina != (int)newStamina) {
                            QuavaFen.LOGGER.debug("Ghast stamina decayed to: {}", newStamina);
                        }
                    }
                }
            });
        });
    }
}
