package com.quavafen;

import com.quavafen.item.ModItems;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_11187;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;

/**
 * The game's part around the mod: the mod loaded as Fabric Loader does, and a server world with a
 * happy ghast and the local player 10 blocks from it. Each test class runs in a JVM of its own.
 */
abstract class GameTest {
    /**
     * This path is relative to the working directory, where the config file is read and written.
     */
    static final Path CONFIG = Path.of("config", "quavafen.json");

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh world, ghast and
     * player.
     */
    final class_3218 world = new class_3218();
    final MinecraftServer server = new MinecraftServer(world);
    final class_11187 ghast = new class_11187();
    final class_3222 player = new class_3222(true);

    /** Loads the mod with the given config file, or with none. */
    static void loadMod(String configJson) throws IOException {
        // Deleted first, so a file left by an earlier test never reaches this load.
        Files.deleteIfExists(CONFIG);
        if (configJson != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, configJson);
        }
        // The main entrypoint runs first, then the client one.
        new QuavaFen().onInitialize();
        new QuavaFenClient().onInitializeClient();
    }

    @BeforeEach
    void spawn() {
        world.spawn(ghast);
        // 10 blocks from the ghast at the origin; the distance and range checks assume this.
        player.setPos(10, 0, 0);
        world.spawn(player);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    class_1799 holdKibble(class_1268 hand, int count) {
        class_1799 stack = new class_1799(ModItems.GHAST_KIBBLE, count);
        player.setStackInHand(hand, stack);
        return stack;
    }
}
