// Stand-in for Minecraft's RegistryKey (class_5321): an id within a registry.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 id) {
    public static <T> class_5321<T> method_29179(class_5321<?> registry, class_2960 id) {
        return new class_5321<>(registry.id(), id);
    }
}
