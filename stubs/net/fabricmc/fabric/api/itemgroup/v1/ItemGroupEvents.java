// Stand-in for Fabric API's ItemGroupEvents: building a creative tab runs its ModifyEntries listeners.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5321;

public class ItemGroupEvents {
    private static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event<>());
    }

    /** Builds a tab's entries on a fresh list, as the game does when the tab is opened. */
    public static FabricItemGroupEntries build(class_5321<?> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(tab).listeners().forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
