/*
 * Checks that stamina and last-fed time survive save and load. A feed at world time 7 gives 20,
 * and a fresh ghast loaded from the saved data must read 20 and 7.
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quavafen.data.GhastStaminaData;
import net.minecraft.class_11187;
import net.minecraft.class_1268;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PersistenceTest extends GameTest {
    @BeforeAll
    static void load() throws Exception {
        loadMod(null);
    }

    @Test
    void saveAndLoadKeepStaminaAndLastFedTime() {
        tick(7);
        holdKibble(class_1268.field_5808, 1);
        player.interact(ghast, class_1268.field_5808);

        class_11187 loaded = new class_11187();
        loaded.load(ghast.save());
        assertEquals(20f, GhastStaminaData.getStamina(loaded));
        assertEquals(7L, GhastStaminaData.getLastFedTime(loaded));
    }
}
