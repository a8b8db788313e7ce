// Stand-in for the game's TextureManager: remembers the bound texture for the frame record.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** The texture bound last, as the graphics card would hold it. */
    public static ResourceLocation bound;

    public void bindTexture(ResourceLocation location) {
        bound = location;
    }
}
