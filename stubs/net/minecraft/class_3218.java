// Stand-in for Minecraft's ServerWorld (class_3218): spawning gives the next entity id and fires Fabric's
// ENTITY_LOAD, and a tick advances time and ticks every entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    private static int nextId = 1;
    public final List<class_2960> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (entity instanceof class_3222 player) {
                players.add(player);
            }
        }
        return players;
    }

    public Iterable<class_1297> method_27909() {
        return entities.values();
    }

    /**
     * This only records the particle id count times and ignores position, spread and speed; no
     * player is sent anything.
     */
    public void method_65096(class_2960 particle, double x, double y, double z, int count,
                             double deltaX, double deltaY, double deltaZ, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(particle);
        }
    }

    public void spawn(class_1297 entity) {
        add(entity, nextId++);
        ServerEntityEvents.ENTITY_LOAD.listeners().forEach(listener -> listener.onLoad(entity, this));
    }

    public void tick() {
        time++;
        entities.values().forEach(class_1297::tick);
    }
}
