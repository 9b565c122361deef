package com.quavafen.event;

import com.quavafen.QuavaFen;
import com.quavafen.config.StaminaConfig;
import com.quavafen.data.GhastStaminaData;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_11187;
import net.minecraft.class_1657;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

/**
 * Handler for ghast speed modification based on stamina.
 * Monitors all ghasts with riders and adjusts their flying speed based on stamina level.
 */
public class GhastSpeedHandler implements ServerTickEvents.EndTick {

    /**
     * Starts at -1 so the first positive stamina reading always falls into a new 20-point bucket
     * and is logged.
     */
    private float lastLoggedStamina = -1;

    @Override
    public void onEndTick(MinecraftServer server) {
        // Process all ghasts in all worlds
        server.method_3738().forEach(world -> {
            // Every loaded entity in every world is scanned each tick, so ghasts without riders
            // are reset here too.
            world.method_27909().forEach(entity -> {
                if (entity instanceof class_11187 ghast) {
                    updateGhastSpeed(ghast);
                }
            });
        });
    }

    /**
     * Updates the flying speed of a ghast based on its current stamina.
     * Only applies stamina-based speed if the first passenger is a player.
     */
    private void updateGhastSpeed(class_11187 ghast) {
        // Only modify speed if ghast has a player rider at index 0
        boolean hasRider = !ghast.method_5685().isEmpty() && ghast.method_5685().get(0) instanceof class_1657;

        if (hasRider) {
            // Initialize stamina if needed
            if (!GhastStaminaData.hasStamina(ghast)) {
                GhastStaminaData.initializeStamina(ghast);
            }

            float stamina = GhastStaminaData.getStamina(ghast);

            // Calculate new speed based on stamina
            float speed = calculateSpeed(stamina);

            // Apply the speed to the ghast's flying speed attribute
            applySpeed(ghast, speed);
        } else {
            // Reset to default speed when not being ridden
            applySpeed(ghast, DEFAULT_GHAST_SPEED);
        }
    }

    /**
     * The speed applied to unridden ghasts, replacing any stamina-based value left from a previous
     * ride.
     */
    private static final float DEFAULT_GHAST_SPEED = 0.05f;

    /**
     * Calculates the flying speed using a smooth exponential curve.
     * Uses: speed = baseSpeed + (1 - e^(-α * percentage)) * (maxSpeed - baseSpeed)
     * <p>
     * The curve gives the largest gains at low stamina and flattens out
     * toward full stamina.
     */
    private float calculateSpeed(float stamina) {
        // Normalize stamina to 0-1 range for easier calculation
        float normalizedStamina = stamina / StaminaConfig.getMaxStamina();

        // Get curve strength from config (higher = more exponential)
        float alpha = (float) StaminaConfig.getCurveStrength();

        // Exponential curve formula
        float exponentialFactor = 1.0f - (float) Math.exp(-alpha * normalizedStamina);

        float baseSpeed = (float) StaminaConfig.getBaseSpeed();
        float maxSpeed = (float) StaminaConfig.getMaxSpeed();
        float speed = baseSpeed + exponentialFactor * (maxSpeed - baseSpeed);

        // Log stamina changes for debugging (every 20 stamina points)
        int logCurrent = (int) stamina / 20 * 20;
        int logLast = (int) lastLoggedStamina / 20 * 20;
        if (logCurrent != logLast && stamina > 0) {
            QuavaFen.LOGGER.debug("Stamina: {} -> Speed: {} ({}x)",
                    stamina, String.format("%.3f", speed), String.format("%.2f", speed / baseSpeed));
            lastLoggedStamina = stamina;
        }

        return speed;
    }

    /**
     * Applies the calculated speed to the ghast entity's flying speed attribute.
     */
    private void applySpeed(class_11187 ghast, float speed) {
        var speedAttribute = ghast.method_5996(class_5134.field_23720);
        if (speedAttribute != null) {
            // Only update if the value has actually changed to avoid unnecessary attribute updates
            if (speedAttribute.method_6201() != speed) {
                speedAttribute.method_6192(speed);
            }
        }
    }
}
