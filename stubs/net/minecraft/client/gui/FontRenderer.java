// Stand-in for the game's FontRenderer: measures strings and records each one drawn; it renders nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer {
    public FontRenderer(GameSettings gameSettings, ResourceLocation location, TextureManager textureManager, boolean unicode) {
    }

    public int drawString(String text, int x, int y, int color) {
        return drawString(text, x, y, color, false);
    }

    public int drawStringWithShadow(String text, int x, int y, int color) {
        return drawString(text, x, y, color, true);
    }

    /** Returns the end x, one more with the shadow, as the game does. */
    public int drawString(String text, int x, int y, int color, boolean shadow) {
        Minecraft.frame.add(String.format("text \"%s\" %d,%d %06x%s", text, x, y, color & 0xFFFFFF, shadow ? " shadow" : ""));
        return x + getStringWidth(text) + (shadow ? 1 : 0);
    }

    /** A section sign and the code after it take no width. */
    public int getStringWidth(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); ++i) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                ++i;
            } else {
                width += getCharWidth(text.charAt(i));
            }
        }
        return width;
    }

    public int getCharWidth(char character) {
        return character == ' ' ? 4 : 6;
    }
}
