/*
 * Draws a fixed name in white with shadow 10 pixels above the field's given top-left corner each
 * time the box is drawn, before the box itself, so the label sits just outside the field.
 */
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/**
 * A text field with its name drawn as a label over the box.
 */
public class GuiNamedTextField extends GuiTextField
{
    private final FontRenderer fontRenderer;
    private final int x;
    private final int y;
    private final String name;

    public GuiNamedTextField(FontRenderer fontRenderer, int x, int y, int width, int height, String name)
    {
        super(fontRenderer, x, y, width, height);
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.name = name;
    }

    @Override
    public void drawTextBox()
    {
        fontRenderer.drawStringWithShadow(name, x, y - 10, 0xFFFFFF);
        super.drawTextBox();
    }
}
