/*
 * Checks the ghast's ridden flying speed against curve() with maxStamina 200, so the fraction is
 * stamina / 200. Once unridden, the speed must fall back to the base.
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quavafen.data.GhastStaminaData;
import net.minecraft.class_5134;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpeedTest extends GameTest {
    @BeforeAll
    static void load() throws Exception {
        loadMod("{\"maxStamina\": 200}");
    }

    /**
     * Ticks once after setting the stamina, because the speed is read back from the attribute only
     * after a server tick.
     */
    private double speedAt(float stamina) {
        GhastStaminaData.setStamina(ghast, stamina);
        tick(1);
        return ghast.method_5996(class_5134.field_23720).method_6201();
    }

    /** The curve base + (1 - e^(-2 * fraction)) * (max - base), with base 0.05 and max 0.125. */
    private static double curve(double fraction) {
        return 0.05 + (1 - Math.exp(-2.0 * fraction)) * 0.075;
    }

    @Test
    void riddenSpeedFollowsTheCurveAndUnriddenGoesBack() {
        player.startRiding(ghast);
        assertEquals(0.05, speedAt(0f), 1e-6);
        // 100 of 200 is a fraction of 0.5, giving 0.05 + (1 - e^-1) * 0.075 ≈ 0.0974. Full stamina
        // at 200 gives about 0.1149.
        assertEquals(curve(0.5), speedAt(100f), 1e-6);
        assertEquals(curve(1.0), speedAt(200f), 1e-6);

        player.stopRiding();
        assertEquals(0.05, speedAt(200f), 1e-6);
    }
}
