// Stand-in for Minecraft's Items (class_1802): makes items and records them in the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_1802 {
    private static final Map<class_2960, class_1792> REGISTRY = new HashMap<>();

    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory,
                                          class_1792.class_1793 settings) {
        class_1792 item = factory.apply(settings);
        REGISTRY.put(key.id(), item);
        return item;
    }

    /** The item registered under an id, or null. */
    public static class_1792 get(class_2960 id) {
        return REGISTRY.get(id);
    }

    /** The id an item is registered under, or null. */
    public static class_2960 getId(class_1792 item) {
        return REGISTRY.entrySet().stream().filter(e -> e.getValue() == item).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
