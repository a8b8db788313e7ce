// Stand-in for the game's Gui: records rectangles, textures and strings into Minecraft.frame.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import org.lwjgl.opengl.GL11;

public class Gui {
    /**
     * Only records the rectangle in Minecraft.frame, where the game's Gui fills it on screen.
     */
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        Minecraft.frame.add(String.format("rect %d,%d %d,%d %08x", left, top, right, bottom, color));
    }

    public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawStringWithShadow(text, x, y, color);
    }

    public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawStringWithShadow(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
        Minecraft.frame.add(String.format("texture %s %d,%d %dx%d at %d,%d colour %s",
                TextureManager.bound, u, v, width, height, x, y, GL11.color));
    }
}
