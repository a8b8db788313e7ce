// Stand-in for the game's GuiButton: records the button instead of drawing it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            // Appends a text line to Minecraft.frame; the game instead draws the button's texture
            // and label.
            Minecraft.frame.add(String.format("button %d \"%s\" %d,%d %dx%d%s", id, displayString,
                    xPosition, yPosition, width, height, enabled ? "" : " disabled"));
        }
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && visible && mouseX >= xPosition && mouseY >= yPosition
                && mouseX < xPosition + width && mouseY < yPosition + height;
    }
}
