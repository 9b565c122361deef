// Stand-in for Minecraft's Identifier (class_2960): a namespace and a path, equal by value.
package net.minecraft;

import java.util.Objects;

public class class_2960 {
    private final String namespace;
    private final String path;

    protected class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * There is no character check here, whereas Minecraft's Identifier throws on an invalid
     * namespace or path.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
