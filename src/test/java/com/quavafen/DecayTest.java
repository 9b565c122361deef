/*
 * Checks that a ridden ghast's stamina drains by decayRate every 20 ticks and stops at 0. It also
 * checks that draining pauses for 60 ticks after a feed, with each change synced to the rider.
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavafen.data.GhastStaminaData;
import com.quavafen.network.StaminaSyncPayload;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DecayTest extends GameTest {
    @BeforeAll
    static void load() throws Exception {
        loadMod(null);
    }

    /** Past the first 60 ticks of world time, which count as a feed at time 0. */
    @BeforeEach
    void startRiding() {
        tick(60);
        player.startRiding(ghast);
    }

    @Test
    void riddenGhastLosesDecayRateEveryTwentyTicksDownToZero() {
        class_3222 bystander = new class_3222(false);
        world.spawn(bystander);
        GhastStaminaData.setStamina(ghast, 0.3f);

        // World time is 60 when riding starts. At 79 nothing has decayed, and at 80 one default
        // step of 0.2 takes 0.3 to 0.1.
        tick(19);
        assertEquals(0.3f, GhastStaminaData.getStamina(ghast));
        tick(1);
        assertEquals(0.1f, GhastStaminaData.getStamina(ghast), 1e-6);
        tick(20);
        assertEquals(0f, GhastStaminaData.getStamina(ghast));
        tick(20);
        assertEquals(0f, GhastStaminaData.getStamina(ghast));

        // There are two syncs, for 0.1 and then 0; the step that left 0 at 0 sent none.
        assertEquals(2, player.received.size());
        assertEquals(new StaminaSyncPayload(ghast.method_5628(), 0f), player.received.get(1));
        assertTrue(bystander.received.isEmpty());
    }

    @Test
    void noDecayWithinSixtyTicksOfAFeed() {
        holdKibble(class_1268.field_5808, 1);
        player.interact(ghast, class_1268.field_5808);

        // The ghast is fed at world time 60. At 119 the feed is under 60 ticks old, so the 20
        // stands; at 120 one step takes it to 19.8.
        tick(59);
        assertEquals(20f, GhastStaminaData.getStamina(ghast));
        tick(1);
        assertEquals(19.8f, GhastStaminaData.getStamina(ghast), 1e-5);
        assertEquals(List.of(20f, 19.8f), player.received.stream().map(p -> ((StaminaSyncPayload) p).stamina()).toList());
    }
}
