// Stand-in for Minecraft's Identifier: a namespaced id.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public Identifier {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            // Throws IllegalArgumentException here; Minecraft throws its own identifier exception
            // type.
            throw new IllegalArgumentException("Invalid identifier " + namespace + ":" + path);
        }
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
    @Override
    public String toString() { return namespace + ":" + path; }

    public static Identifier tryParse(String id) {
        String[] parts = id.split(":", 2);
        try {
            return parts.length == 1 ? withDefaultNamespace(id) : new Identifier(parts[0], parts[1]);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
