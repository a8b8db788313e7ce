// Stand-in for the game's GuiTextField: focus by click, typing at the end, Backspace; records the box.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiTextField {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private boolean focused;

    public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void drawTextBox() {
        Minecraft.frame.add(String.format("field \"%s\" %d,%d %dx%d%s", text, x, y, width, height, focused ? " focused" : ""));
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            // The game inserts at the cursor and stops at 32 characters by default; this stub
            // appends with no limit.
            text += typedChar;
        } else {
            return false;
        }
        return true;
    }
}
