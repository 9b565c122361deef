package com.quavafen.item;

import com.quavafen.QuavaFen;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Holds the mod's item references; they stay null until register runs.
 */
public class ModItems {

    public static class_1792 GHAST_KIBBLE;

    public static void register() {
        // The item's registry key is created before registration
        class_5321<class_1792> kibbleKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655("quavafen", "ghast_kibble"));

        // Register the item, which returns the registered instance
        GHAST_KIBBLE = class_1802.method_51348(kibbleKey, class_1792::new, new class_1792.class_1793());

        QuavaFen.LOGGER.info("Registered mod items");
    }
}
