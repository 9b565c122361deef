/*
 * Checks that StaminaConfig takes its values from config/quavafen.json. Values given in the file
 * must reach the getters, and with no file the defaults must be written to disk and used.
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.quavafen.config.StaminaConfig;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void fileValuesReachTheGetters() throws Exception {
        // All seven keys are set. loadMod first deletes any file left by the other test, so only
        // this JSON is read.
        GameTest.loadMod("{\"decayRate\": 1.5, \"maxStamina\": 40, \"initialStamina\": 7, \"foodRestoreAmount\": 9,"
                + " \"baseSpeed\": 0.02, \"maxSpeed\": 0.3, \"curveStrength\": 4.0}");

        assertEquals(1.5, StaminaConfig.getDecayRate());
        assertEquals(40, StaminaConfig.getMaxStamina());
        assertEquals(7, StaminaConfig.getInitialStamina());
        assertEquals(9, StaminaConfig.getFoodRestoreAmount());
        assertEquals(0.02, StaminaConfig.getBaseSpeed());
        assertEquals(0.3, StaminaConfig.getMaxSpeed());
        assertEquals(4.0, StaminaConfig.getCurveStrength());
    }

    @Test
    void missingFileGetsTheDefaults() throws Exception {
        GameTest.loadMod(null);

        // The defaults must land in the file itself, not only in memory.
        assertTrue(Files.exists(GameTest.CONFIG));
        var written = JsonParser.parseString(Files.readString(GameTest.CONFIG)).getAsJsonObject();
        assertEquals(100, written.get("maxStamina").getAsInt());
        assertEquals(0.2, written.get("decayRate").getAsDouble());
        assertEquals(20, written.get("foodRestoreAmount").getAsInt());
        assertEquals(100, StaminaConfig.getMaxStamina());
    }
}
