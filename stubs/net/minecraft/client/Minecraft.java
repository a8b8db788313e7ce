// Stand-in for the game (Minecraft 1.7.10): it shows one screen and records what a frame draws; it renders nothing.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
    /** What the last frame drew: a line for each string, rectangle, texture, text field and button. */
    public static final List<String> frame = new ArrayList<String>();

    public GuiScreen currentScreen;
    private final TextureManager textureManager = new TextureManager();
    public final FontRenderer fontRenderer = new FontRenderer(null, new ResourceLocation("textures/font/ascii.png"), textureManager, false);
    private final int width;
    private final int height;

    /** A game whose scaled screen is width x height. */
    public Minecraft(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Shows the screen, or closes the shown one when it is null. */
    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, width, height);
        }
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /** Draws one frame of the shown screen with the mouse at (mouseX, mouseY), as the game loop does. */
    public void drawFrame(int mouseX, int mouseY) {
        frame.clear();
        if (currentScreen != null) {
            currentScreen.drawScreen(mouseX, mouseY, 0);
        }
    }
}
