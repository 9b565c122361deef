/*
 * Checks the client side against a client world that mirrors the server's entities. join() adds
 * client copies of the ghast and the player under the server entity ids, so stamina payloads sent
 * to the server player land on clientGhast. The sync test checks that an unknown id is skipped.
 * The HUD tests check the ten-icon bar through both the Fabric HUD render and the NeoForge GUI
 * layer, which must match sprite for sprite.
 */
package com.quavafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavafen.client.ClientSetup;
import com.quavafen.data.GhastStaminaData;
import com.quavafen.network.StaminaSyncPayload;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11187;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The local client, with its own copies of the ghast and the player. */
class ClientTest extends GameTest {
    final class_310 client = class_310.method_1551();
    final class_11187 clientGhast = new class_11187();

    @BeforeAll
    static void load() throws Exception {
        loadMod(null);
    }

    @BeforeEach
    void join() {
        // The true flag makes this a client-side world. Adding each copy under its server twin's
        // id lets a payload that names a server entity id find the client copy.
        client.field_1687 = new class_1937(true);
        client.field_1687.add(clientGhast, ghast.method_5628());
        client.field_1724 = new class_1657();
        client.field_1687.add(client.field_1724, player.method_5628());
    }

    @Test
    void syncSetsTheClientCopyAndSkipsUnknownIds() {
        ServerPlayNetworking.send(player, new StaminaSyncPayload(ghast.method_5628(), 42f));
        assertEquals(42f, GhastStaminaData.getStamina(clientGhast));

        ServerPlayNetworking.send(player, new StaminaSyncPayload(9999, 10f));
        assertEquals(42f, GhastStaminaData.getStamina(clientGhast));
        // Nothing was ever set on the client player, so it still reads 0: the unknown id was not
        // redirected to another entity.
        assertEquals(0f, GhastStaminaData.getStamina(client.field_1724));
    }

    /** At 37 of 100: six empty icons, one half, three full, from x 170 in steps of 8 at y 191. */
    private static List<String> barAt37() {
        List<String> bar = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Icons run left to right with the full ones at the right end. i 6 gives the half icon
            // at x 218, and i 7 to 9 give the full ones at 226, 234 and 242.
            bar.add((i < 6 ? "stamina_empty" : i == 6 ? "stamina_half" : "stamina_full") + "@" + (170 + 8 * i) + ",191");
        }
        return bar;
    }

    private static List<String> drawn(class_332 context) {
        // Flattens each drawn sprite to path@x,y, so a list compare against barAt37 shows exactly
        // which icon moved or changed.
        return context.drawn.stream().map(s -> s.id().getPath() + "@" + s.x() + "," + s.y()).toList();
    }

    @Test
    void hudDrawsTheBarOnlyWhileRidingAShownGhast() {
        assertTrue(client.renderHud().drawn.isEmpty());
        // Riding an entity that is not a ghast must still draw nothing.
        client.field_1724.startRiding(new class_1657());
        assertTrue(client.renderHud().drawn.isEmpty());
        client.field_1724.stopRiding();

        GhastStaminaData.setStamina(clientGhast, 37f);
        client.field_1724.startRiding(clientGhast);
        assertEquals(barAt37(), drawn(client.renderHud()));

        // With field_1842 set, the same riding state draws nothing; the flag is cleared again
        // before the test ends.
        client.field_1690.field_1842 = true;
        assertTrue(client.renderHud().drawn.isEmpty());
        client.field_1690.field_1842 = false;
    }

    @Test
    void neoForgeLayerDrawsTheSameBar() {
        GhastStaminaData.setStamina(clientGhast, 37f);
        client.field_1724.startRiding(clientGhast);
        RegisterGuiLayersEvent event = new RegisterGuiLayersEvent();
        ClientSetup.registerGuiLayers(event);

        assertEquals(List.of(ResourceLocation.fromNamespaceAndPath("quavafen", "stamina_bar")),
                List.copyOf(event.layers.keySet()));
        class_332 context = new class_332();
        // The one registered layer, rendered into a fresh context, must draw the same ten sprites
        // as the Fabric HUD render.
        event.layers.values().iterator().next().render(context, new class_9779());
        assertEquals(barAt37(), drawn(context));
    }
}
