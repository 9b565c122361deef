// Stand-in for Minecraft's World (class_1937): its entities by id, its time and random, and what was
// played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public final List<class_2960> sounds = new ArrayList<>();
    protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    protected long time;
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public long method_8510() {
        return time;
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        for (class_1297 other : entities.values()) {
            // Here a negative maxDistance limits the search as its absolute value would, unlike
            // Minecraft, where a negative distance means no limit.
            if (other instanceof class_1657 player && player.method_5858(entity) <= maxDistance * maxDistance
                    && (closest == null || player.method_5858(entity) < closest.method_5858(entity))) {
                closest = player;
            }
        }
        return closest;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public void method_60511(class_1657 source, double x, double y, double z, class_2960 sound, class_3419 category,
                             float volume, float pitch) {
        // Only the sound id is kept here, and position, category, volume and pitch are ignored,
        // unlike Minecraft, which plays the sound at that spot.
        sounds.add(sound);
    }

    /** Adds an entity under an id; a client copy takes the server's id. */
    public void add(class_1297 entity, int id) {
        entity.id = id;
        entity.world = this;
        entities.put(id, entity);
    }
}
