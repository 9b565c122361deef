package com.quavafen.client.gui;

import com.quavafen.config.StaminaConfig;
import com.quavafen.data.GhastStaminaData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_11187;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Renders a stamina bar overlay when mounting a Ghast.
 * Displays as a row of 10 icons (heart-style).
 * Only visible when the GUI is not hidden.
 */
@Environment(EnvType.CLIENT)
public class StaminaBarOverlay {
    // Sprite identifiers
    private static final class_2960 STAMINA_EMPTY =
        class_2960.method_60655("quavafen", "stamina_empty");
    private static final class_2960 STAMINA_HALF =
        class_2960.method_60655("quavafen", "stamina_half");
    private static final class_2960 STAMINA_FULL =
        class_2960.method_60655("quavafen", "stamina_full");

    private static final int ICON_WIDTH = 9;
    private static final int ICON_HEIGHT = 9;
    private static final int ICON_COUNT = 10;

    /**
     * Renders the stamina bar HUD overlay.
     *
     * @param guiGraphics The GUI graphics context for rendering
     * @param tickCounter The render tick counter
     */
    public void render(class_332 guiGraphics, class_9779 tickCounter) {
        class_310 minecraft = class_310.method_1551();

        // Don't render if the GUI is hidden
        if (minecraft.field_1690.field_1842 || minecraft.field_1724 == null) {
            return;
        }

        // Check if player is riding a Ghast
        class_1297 vehicle = minecraft.field_1724.method_5854();
        // Only a ridden class_11187 shows the bar; other vehicles and walking return early.
        if (!(vehicle instanceof class_11187 ghast)) {
            return;
        }

        // Get stamina data
        float stamina = GhastStaminaData.getStamina(ghast);
        int maxStamina = StaminaConfig.getMaxStamina();

        // Calculate position (right of screen center, above the bottom edge)
        int screenWidth = minecraft.method_22683().method_4486();
        int screenHeight = minecraft.method_22683().method_4502();
        // For a 320-wide screen, startX = 170 and the ten icons span 170 to 250 (last icon ends at
        // 251).
        int startX = (screenWidth / 2) + 10;  // 10 pixels right of center
        // 49 pixels up from the bottom; at height 240 the row is drawn at y = 191.
        int startY = screenHeight - 49;

        // Render stamina bar
        renderStaminaBar(guiGraphics, startX, startY, stamina, maxStamina);
    }

    /**
     * Renders the stamina bar as a row of 10 icons.
     * Each icon represents 10% of max stamina (e.g., 10 stamina points = 1 heart for 100 max).
     */
    private void renderStaminaBar(class_332 guiGraphics, int x, int y,
                                  float stamina, int maxStamina) {
        // With maxStamina 100 each icon is 10 points; a maxStamina of 0 makes this 0 and the
        // division below yields infinity or NaN.
        float staminaPerIcon = maxStamina / (float) ICON_COUNT;
        // Truncates toward zero, e.g. stamina 37 gives 3 full icons.
        int fullIcons = (int) (stamina / staminaPerIcon);
        // Remainder 7 of 10 is at least half, so 37 shows 3 full and 1 half; 34 would show no
        // half.
        boolean hasHalfIcon = (stamina % staminaPerIcon) >= (staminaPerIcon / 2.0f);

        for (int i = 0; i < ICON_COUNT; i++) {
            // Icons are placed left to right, 8 pixels apart
            int iconX = x + (i * 8);

            // Fill from right to left - icon 9 is filled first, icon 0 last
            int iconFromRight = ICON_COUNT - 1 - i;

            // With 3 full icons, i = 7, 8, 9 are full, so the bar fills from the right end.
            if (iconFromRight < fullIcons) {
                // Full icon
                renderIcon(guiGraphics, iconX, y, IconType.FULL);
            } else if (iconFromRight == fullIcons && hasHalfIcon) {
                // Half icon
                renderIcon(guiGraphics, iconX, y, IconType.HALF);
            } else {
                // Empty icon
                renderIcon(guiGraphics, iconX, y, IconType.EMPTY);
            }
        }
    }

    /**
     * Renders a single stamina icon.
     */
    private void renderIcon(class_332 guiGraphics, int x, int y, IconType type) {
        // Exhaustive switch over IconType; a new constant must be mapped here or this fails to
        // compile.
        class_2960 sprite = switch (type) {
            case EMPTY -> STAMINA_EMPTY;
            case HALF -> STAMINA_HALF;
            case FULL -> STAMINA_FULL;
        };

        // Icons are 9 wide but spaced 8 apart, so neighbouring icons overlap by one pixel.
        guiGraphics.method_52706(
            class_10799.field_56883,
            sprite,
            x,
            y,
            ICON_WIDTH,
            ICON_HEIGHT
        );
    }

    /**
     * Enum for icon types.
     */
    @Environment(EnvType.CLIENT)
    private enum IconType {
        EMPTY,
        HALF,
        FULL
    }
}
