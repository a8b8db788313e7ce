// Stand-in for the game's ResourceLocation: a path.
package net.minecraft.util;

public class ResourceLocation {
    private final String path;

    public ResourceLocation(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
