/*
 * Checks that the ghast flies toward a player holding kibble in either hand and ignores a player
 * without any. method_5858 is compared against squared values, so 8 * 8 means within 8 blocks.
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class AttractionTest extends GameTest {
    @BeforeAll
    static void load() throws Exception {
        loadMod(null);
    }

    @ParameterizedTest
    @EnumSource(class_1268.class)
    void ghastComesTowardKibbleInEitherHand(class_1268 hand) {
        holdKibble(hand, 1);
        tick(10);
        assertTrue(player.method_5858(ghast) < 8 * 8);
    }

    @Test
    void ghastIgnoresPlayerWithoutKibble() {
        tick(40);
        // Exact equality: the player starts 10 blocks away, so any movement at all in these 40
        // ticks fails the check.
        assertEquals(10 * 10, player.method_5858(ghast));
    }
}
