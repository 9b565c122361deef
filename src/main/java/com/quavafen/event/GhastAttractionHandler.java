package com.quavafen.event;

import com.quavafen.QuavaFen;
import com.quavafen.item.ModItems;
import com.quavafen.mixin.MobAccessor;

import java.util.EnumSet;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_11187;
import net.minecraft.class_1297;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Handler that adds a custom AI goal to Happy Ghasts making them follow players
 * holding Ghast Kibble, similar to how other Minecraft mobs behave with food.
 */
public class GhastAttractionHandler implements ServerEntityEvents.Load {

    @Override
    public void onLoad(class_1297 entity, class_3218 world) {
        // Only happy ghasts get the goal; every other loaded entity is ignored.
        if (!(entity instanceof class_11187 ghast)) {
            return;
        }

        // Add the goal to make ghasts follow players holding kibble (priority 3)
        ((MobAccessor) ghast).getGoalSelector().method_6277(3, new FlyingTemptGoal(ghast));
        QuavaFen.LOGGER.debug("Added flying kibble temptation goal to Happy Ghast");
    }

    /**
     * Custom goal that makes ghasts follow players holding Ghast Kibble.
     */
    private static class FlyingTemptGoal extends class_1352 {
        private final class_11187 ghast;
        private class_1657 targetPlayer;
        private int delayCounter;

        private static final double FOLLOW_RANGE = 16.0; // Blocks
        private static final double MIN_DISTANCE = 4.0;  // Minimum distance to maintain
        private static final double SPEED = 0.08;        // Flight speed when following

        public FlyingTemptGoal(class_11187 ghast) {
            this.ghast = ghast;
            // The goal claims both flags, so goals sharing either flag cannot run alongside it.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Check once per second for performance
            if (this.delayCounter++ % 20 != 0) {
                return false;
            }

            // Find nearest player
            this.targetPlayer = this.ghast.method_37908().method_18460(this.ghast, FOLLOW_RANGE);
            if (this.targetPlayer == null) {
                return false;
            }

            return isHoldingKibble(this.targetPlayer);
        }

        @Override
        public boolean method_6266() {
            if (this.targetPlayer == null || !this.targetPlayer.method_5805()) {
                return false;
            }

            // Continue if player still holding kibble and within range
            double distance = this.ghast.method_5858(this.targetPlayer);
            // Compared in squared blocks to match the squared distance; 16 blocks becomes 256.
            if (distance > FOLLOW_RANGE * FOLLOW_RANGE) {
                return false;
            }

            return isHoldingKibble(this.targetPlayer);
        }

        @Override
        public void method_6269() {
            // Resetting the counter means the next start check after this goal stops searches
            // immediately.
            this.delayCounter = 0;
        }

        @Override
        public void method_6270() {
            this.targetPlayer = null;
        }

        @Override
        public void method_6268() {
            if (this.targetPlayer == null) {
                return;
            }

            // Always look at the player
            this.ghast.method_5988().method_6226(this.targetPlayer, this.ghast.method_5986() + 20, this.ghast.method_5978());

            // Calculate distance
            double distance = this.ghast.method_5858(this.targetPlayer);

            // Only move if too far away
            if (distance > MIN_DISTANCE * MIN_DISTANCE) {
                // Calculate direction to player (3D for flying)
                class_243 ghastPos = this.ghast.method_19538();
                class_243 playerPos = this.targetPlayer.method_19538();
                class_243 direction = playerPos.method_1020(ghastPos).method_1029();

                // Apply movement in the direction of the player
                class_243 movement = direction.method_1021(SPEED);
                // Adds to the current velocity instead of replacing it, so 0.08 per tick
                // accumulates with existing motion.
                this.ghast.method_18799(this.ghast.method_18798().method_1019(movement));
            }
        }

        private boolean isHoldingKibble(class_1657 player) {
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();
            // Either hand counts for temptation, unlike feeding, which needs the main hand.
            return mainHand.method_31574(ModItems.GHAST_KIBBLE) || offHand.method_31574(ModItems.GHAST_KIBBLE);
        }
    }
}
