// Stand-in for Minecraft's identifier (Identifier): a bare name is in the minecraft namespace.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        // There is no character check, while Minecraft throws on invalid characters.
        return colon == -1 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }
}
