// Example run: plays the game's part around the mod on the stand-ins, and prints what the game would show.
// Usage: mvn -q compile exec:java -Dexec.args="FEEDS RIDE_TICKS" (defaults 3 and 200).
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavafen.client.ClientSetup;
import com.quavafen.data.GhastStaminaData;
import com.quavafen.item.ModItems;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_11187;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

public class ExampleRun {
    public static void main(String[] args) throws Exception {
        int feeds = args.length > 0 ? Integer.parseInt(args[0]) : 3;
        int rideTicks = args.length > 1 ? Integer.parseInt(args[1]) : 200;

        // 1. Fabric Loader: each main entrypoint, then each client entrypoint.
        JsonObject entrypoints;
        // getResourceAsStream reads only the first fabric.mod.json on the class path, where Fabric
        // Loader gathers every mod's file.
        try (var in = ExampleRun.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Unlike Fabric Loader, only plain class names work as entrypoints here, each built
        // through its no-argument constructor. Fabric also accepts adapter objects and
        // Class::member references.
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }

        // 2. The Food & Drinks tab.
        System.out.print("Food & Drinks tab:");
        ItemGroupEvents.build(class_7706.field_41061).items.forEach(item -> System.out.print(" " + class_1802.getId(item)));
        System.out.println();

        // 3. A server with one world, a happy ghast, and the local player 10 blocks from it.
        class_3218 world = new class_3218();
        MinecraftServer server = new MinecraftServer(world);
        class_11187 ghast = new class_11187();
        ghast.setPos(0, 64, 0);
        world.spawn(ghast);
        class_3222 player = new class_3222(true);
        player.setPos(10, 64, 0);
        if (feeds > 0) {
            player.setStackInHand(class_1268.field_5808, new class_1799(ModItems.GHAST_KIBBLE, feeds));
        }
        world.spawn(player);
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_1937(true);
        class_11187 clientGhast = new class_11187();
        client.field_1687.add(clientGhast, ghast.method_5628());
        client.field_1724 = new class_1657();
        client.field_1687.add(client.field_1724, player.method_5628());
        System.out.printf("Distance to the ghast: %.2f%n", Math.sqrt(player.method_5858(ghast)));
        for (int i = 0; i < 40; i++) {
            server.tick();
        }
        System.out.printf("After 40 ticks: %.2f%n", Math.sqrt(player.method_5858(ghast)));

        // 4. Right-clicks: FEEDS with the main hand, then one with the off hand.
        for (int i = 0; i <= feeds; i++) {
            class_1268 hand = i < feeds ? class_1268.field_5808 : class_1268.field_5810;
            world.sounds.clear();
            world.particles.clear();
            System.out.printf("Click with %s: %s, stamina %.1f, kibble left %d, sounds %s, particles %d %s, client stamina %.1f%n",
                    hand == class_1268.field_5808 ? "main hand" : "off hand", player.interact(ghast, hand),
                    GhastStaminaData.getStamina(ghast), player.method_6047().getCount(), world.sounds,
                    world.particles.size(), world.particles.isEmpty() ? "" : world.particles.get(0),
                    GhastStaminaData.getStamina(clientGhast));
        }

        // 5. The player rides the ghast.
        player.startRiding(ghast);
        client.field_1724.startRiding(clientGhast);
        for (int tick = 1; tick <= rideTicks; tick++) {
            server.tick();
            if (tick % 20 == 0) {
                System.out.printf("Tick %d: stamina %.1f, flying speed %.4f, client stamina %.1f%n", tick,
                        GhastStaminaData.getStamina(ghast), ghast.method_5996(class_5134.field_23720).method_6201(),
                        GhastStaminaData.getStamina(clientGhast));
            }
        }

        // 6. One HUD frame, then one with the HUD hidden.
        printSprites("HUD frame:", client.renderHud());
        client.field_1690.field_1842 = true;
        System.out.println("HUD hidden: " + client.renderHud().drawn.size() + " sprites drawn");
        client.field_1690.field_1842 = false;

        // 7. The ghast is saved and loaded into a new one.
        class_1297 loaded = new class_11187();
        loaded.load(ghast.save());
        System.out.printf("Loaded ghast: stamina %.1f, last fed at %d%n",
                GhastStaminaData.getStamina(loaded), GhastStaminaData.getLastFedTime(loaded));

        // 8. NeoForge's GUI layer registration.
        RegisterGuiLayersEvent event = new RegisterGuiLayersEvent();
        ClientSetup.registerGuiLayers(event);
        event.layers.forEach((id, layer) -> {
            class_332 context = new class_332();
            layer.render(context, new class_9779());
            printSprites("Layer " + id + ":", context);
        });
    }

    private static void printSprites(String title, class_332 context) {
        System.out.println(title);
        context.drawn.forEach(sprite -> System.out.printf("  %s at %d, %d%n", sprite.id(), sprite.x(), sprite.y()));
    }
}
