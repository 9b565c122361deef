// Stand-in for Minecraft's server: a tick ticks each world, then runs Fabric's END_SERVER_TICK listeners.
package net.minecraft.server;

import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final List<class_3218> worlds;

    public MinecraftServer(class_3218... worlds) {
        this.worlds = List.of(worlds);
    }

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    public void tick() {
        worlds.forEach(class_3218::tick);
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }
}
