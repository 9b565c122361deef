/*
 * Checks right-clicking the ghast with kibble. A feed must return class_1269.field_5812 and add
 * the restore amount up to the maximum. It must also record the world time, use one kibble outside
 * creative, play one sound with ten particles, and sync the nearby player but not one 200 blocks
 * off. Every other kind of click must return class_1269.field_5811 and change nothing.
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavafen.data.GhastStaminaData;
import com.quavafen.network.StaminaSyncPayload;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_11187;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FeedingTest extends GameTest {
    @BeforeAll
    static void load() throws Exception {
        loadMod(null);
    }

    @Test
    void kibbleFeedsUpToMaxAndSyncsNearbyPlayers() {
        class_3222 far = new class_3222(false);
        far.setPos(200, 0, 0);
        world.spawn(far);
        class_1799 kibble = holdKibble(class_1268.field_5808, 3);
        // Five ticks make the world time 5, which the feed must record as the last-fed time.
        tick(5);

        assertEquals(class_1269.field_5812, player.interact(ghast, class_1268.field_5808));
        assertEquals(20f, GhastStaminaData.getStamina(ghast));
        assertEquals(5L, GhastStaminaData.getLastFedTime(ghast));
        assertEquals(2, kibble.getCount());
        assertEquals(List.of(class_3417.field_20614), world.sounds);
        assertEquals(Collections.nCopies(10, class_2398.field_11201), world.particles);
        assertEquals(List.of(new StaminaSyncPayload(ghast.method_5628(), 20f)), player.received);
        assertTrue(far.received.isEmpty());

        // 95 plus 20 is capped at 100, and in creative mode no kibble is used.
        GhastStaminaData.setStamina(ghast, 95f);
        player.setCreative(true);
        assertEquals(class_1269.field_5812, player.interact(ghast, class_1268.field_5808));
        assertEquals(100f, GhastStaminaData.getStamina(ghast));
        assertEquals(2, kibble.getCount());
    }

    @Test
    void otherClicksPassAndChangeNothing() {
        class_1799 kibble = holdKibble(class_1268.field_5808, 3);
        GhastStaminaData.setStamina(ghast, 100f);
        // At full stamina the click passes and keeps the kibble.
        assertPasses(ghast, class_1268.field_5808);
        assertEquals(3, kibble.getCount());

        GhastStaminaData.setStamina(ghast, 10f);
        // The main hand is emptied and the kibble moved to the off hand; an off-hand click must
        // then pass.
        player.setStackInHand(class_1268.field_5808, new class_1799(null, 0));
        holdKibble(class_1268.field_5810, 3);
        assertPasses(ghast, class_1268.field_5810);

        // An item other than kibble in the main hand must pass.
        player.setStackInHand(class_1268.field_5808, new class_1799(new class_1792(new class_1792.class_1793()), 3));
        assertPasses(ghast, class_1268.field_5808);

        holdKibble(class_1268.field_5808, 3);
        class_3222 other = new class_3222(false);
        world.spawn(other);
        // Kibble aimed at another player instead of the ghast must pass.
        assertPasses(other, class_1268.field_5808);

        // A ghast in a client-side world (flag true) must pass, with the player added there too,
        // and no kibble may be used.
        class_1937 clientWorld = new class_1937(true);
        class_11187 clientGhast = new class_11187();
        clientWorld.add(clientGhast, ghast.method_5628());
        clientWorld.add(player, player.method_5628());
        assertPasses(clientGhast, class_1268.field_5808);
        assertEquals(3, player.method_6047().getCount());
    }

    /**
     * This only holds while nothing earlier in the test has fed. world.sounds, world.particles and
     * player.received are never cleared here.
     */
    private void assertPasses(class_1297 target, class_1268 hand) {
        float stamina = GhastStaminaData.getStamina(target);
        assertEquals(class_1269.field_5811, player.interact(target, hand));
        assertEquals(stamina, GhastStaminaData.getStamina(target));
        assertTrue(world.sounds.isEmpty() && world.particles.isEmpty() && player.received.isEmpty());
    }
}
