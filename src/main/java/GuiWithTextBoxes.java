import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * A screen whose text fields are drawn and given every click and key, along with its buttons.
 */
public class GuiWithTextBoxes extends GuiScreen
{
    protected List<GuiTextField> textFields = new ArrayList<GuiTextField>();

    /**
     * The button in buttonList with this id, or null.
     */
    public GuiButton getButtonFromId(int id)
    {
        for (Object button : buttonList)
        {
            if (((GuiButton) button).id == id)
            {
                return (GuiButton) button;
            }
        }
        return null;
    }

    /**
     * The game calls this on opening and on every resize; initGui then adds the fields afresh, as it
     * does the buttons.
     */
    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height)
    {
        textFields.clear();
        super.setWorldAndResolution(mc, width, height);
    }

    @Override
    public void drawScreen(int x, int y, float partialTicks)
    {
        for (GuiTextField field : textFields)
        {
            field.drawTextBox();
        }
        super.drawScreen(x, y, partialTicks);
    }

    @Override
    protected void mouseClicked(int x, int y, int mouseButton)
    {
        for (GuiTextField field : textFields)
        {
            field.mouseClicked(x, y, mouseButton);
        }
        super.mouseClicked(x, y, mouseButton);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode)
    {
        for (GuiTextField field : textFields)
        {
            field.textboxKeyTyped(typedChar, keyCode);
        }
        super.keyTyped(typedChar, keyCode);
    }
}
