// Stand-in for the game's GuiScreen: buttons, clicks, Escape and the screen's size.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft mc;
    public int width;
    public int height;
    public List buttonList = new ArrayList();
    public FontRenderer fontRendererObj;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRendererObj = mc.fontRenderer;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (Object button : buttonList) {
            ((GuiButton) button).drawButton(mc, mouseX, mouseY);
        }
    }

    /** The game tiles its background texture here; there is nothing to record. */
    public void drawBackground(int tint) {
    }

    protected void actionPerformed(GuiButton button) {
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (int i = 0; i < buttonList.size(); ++i) {
                GuiButton button = (GuiButton) buttonList.get(i);
                if (button.mousePressed(mc, mouseX, mouseY)) {
                    // The game also plays the click sound and keeps the button as selected; this
                    // stub does neither.
                    actionPerformed(button);
                }
            }
        }
    }

    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) {
            // The game then also calls setIngameFocus.
            mc.displayGuiScreen(null);
        }
    }
}
