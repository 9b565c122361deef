package com.quavafen.event;

import com.quavafen.QuavaFen;
import com.quavafen.config.StaminaConfig;
import com.quavafen.data.GhastStaminaData;
import com.quavafen.item.ModItems;
import com.quavafen.network.StaminaSyncPayload;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11187;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

/**
 * Handler for feeding the happy ghast with kibble.
 * Restores stamina when the player right-clicks on the ghast with kibble.
 */
public class FeedingHandler implements UseEntityCallback {

    @Override
    public class_1269 interact(
            class_1657 player,
            class_1937 world,
            class_1268 hand,
            class_1297 entity,
            @Nullable class_3966 hitResult) {

        // Only process on server side
        if (world.method_8608()) {
            // Returning the pass result lets vanilla handle the client-side click; stamina is only
            // changed on the server.
            return class_1269.field_5811;
        }

        // Only check main hand
        if (hand != class_1268.field_5808) {
            // Only the main hand is handled, so an off-hand kibble never feeds and the use is not
            // counted twice.
            return class_1269.field_5811;
        }

        // Check if the target is a happy ghast
        if (!(entity instanceof class_11187 ghast)) {
            return class_1269.field_5811;
        }

        // Get the item from main hand
        class_1799 heldItem = player.method_5998(hand);

        // Check if holding kibble
        if (!heldItem.method_31574(ModItems.GHAST_KIBBLE)) {
            // Any other held item passes through so the normal ghast interactions (harness, leash
            // and so on) still work.
            return class_1269.field_5811;
        }

        // Initialize stamina if needed
        if (!GhastStaminaData.hasStamina(ghast)) {
            // A ghast never fed or ridden has no stamina yet and is given its initial value before
            // it is read.
            GhastStaminaData.initializeStamina(ghast);
        }

        // Get current stamina
        float currentStamina = GhastStaminaData.getStamina(ghast);
        int maxStamina = StaminaConfig.getMaxStamina();

        // Check if already at max stamina
        if (currentStamina >= maxStamina) {
            // Already full, so the kibble is not consumed
            return class_1269.field_5811;
        }

        // Restore stamina
        int restoreAmount = StaminaConfig.getFoodRestoreAmount();
        // Clamped to the configured maximum: with max 100, stamina 95 and restore 20 the result is
        // 100, not 115.
        float newStamina = Math.min(currentStamina + restoreAmount, maxStamina);

        GhastStaminaData.setStamina(ghast, newStamina);

        // Use server time for feeding timestamp (important for grace period)
        GhastStaminaData.setLastFedTime(ghast, world.method_8510());

        // The timestamp above uses world time so the decay handler, which compares against the
        // same clock, can skip decay for its grace period.
        QuavaFen.LOGGER.debug("Fed ghast: {} -> {} stamina", currentStamina, newStamina);

        // Sync stamina to nearby players immediately
        if (world instanceof class_3218 serverWorld) {
            for (var trackingPlayer : serverWorld.method_18456()) {
                // Squared distance is compared against 128 squared to avoid a square root, so only
                // players within 128 blocks get the sync.
                if (trackingPlayer.method_5858(ghast) < 128 * 128) {
                    ServerPlayNetworking.send(
                        trackingPlayer,
                        new StaminaSyncPayload(ghast.method_5628(), newStamina)
                    );
                }
            }
        }

        // Consume the item (unless in creative mode)
        if (!player.method_68878()) {
            // Creative players keep the stack; otherwise exactly one kibble is used per successful
            // feed.
            heldItem.method_7934(1);
        }

        // Play feeding sound
        world.method_60511(
                null, // No specific player, plays for all nearby
                ghast.method_23317(), ghast.method_23318(), ghast.method_23321(),
                class_3417.field_20614,
                class_3419.field_15254,
                1.0f,   // Volume
                1.0f
        );

        // Spawn feeding particles around the ghast (visible to all players)
        spawnFeedingParticles((class_3218) world, ghast);

        // The success result tells the game the interaction was handled, so the arm swings and
        // nothing else acts on this click.
        return class_1269.field_5812;
    }

    /**
     * Spawns particles around the ghast when fed with kibble.
     * Particles are visible to ALL players viewing the ghast.
     */
    private void spawnFeedingParticles(class_3218 world, class_11187 ghast) {
        double x = ghast.method_23317();
        // Particles are centred on the vertical middle of the ghast's bounding box rather than its
        // feet.
        double y = ghast.method_23318() + ghast.method_17682() / 2.0;
        double z = ghast.method_23321();

        // Spawn 10 particles around the ghast
        for (int i = 0; i < 10; i++) {
            // Each offset is uniform in [-1, 1), so particles fall inside a 2-block cube around
            // the centre.
            double offsetX = (world.field_9229.method_43058() - 0.5) * 2.0;
            double offsetY = (world.field_9229.method_43058() - 0.5) * 2.0;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 2.0;

            // Send particles to all nearby players
            world.method_65096(
                class_2398.field_11201,
                x + offsetX, y + offsetY, z + offsetZ,
                1, // count
                0.0, 0.0, 0.0, // delta (spread) - already calculated above
                0.1 // speed
            );
        }
    }
}
