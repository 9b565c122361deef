/*
 * Checks that the main initializer by itself registers quavafen:ghast_kibble. It must also add it,
 * as the only item, to the Food & Drinks tab (class_7706.field_41061).
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import org.junit.jupiter.api.Test;

class QuavaFenTest {
    @Test
    void initializerRegistersKibbleInFoodAndDrinksTab() {
        new QuavaFen().onInitialize();

        class_1792 kibble = class_1802.get(class_2960.method_60655("quavafen", "ghast_kibble"));
        assertNotNull(kibble);
        assertEquals(List.of(kibble), ItemGroupEvents.build(class_7706.field_41061).items);
    }
}
