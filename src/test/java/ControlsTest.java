/*
 * Checks two controls through the lines recorded in Minecraft.frame: how FontRendererNoColor draws
 * formatting codes, and which texture cell GuiButtonMoreItems picks.
 */
import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class ControlsTest
{
    @Test
    public void fontRendererNoColorShowsCodesAndKeepsThemPerCharacter()
    {
        FontRendererNoColor font = new FontRendererNoColor(null, new ResourceLocation("textures/font/ascii.png"), null, false);
        Minecraft.frame.clear();
        assertEquals(75, font.drawStringWithShadow("\u00a7aH\u00a7lI\u00a70J\u00a7rK", 10, 20, 0xFFFFFF));
        // Each section sign is drawn bare, and each code letter and character carries the codes
        // then in force: §l adds to §a, §0 replaces both, and §r leaves "r" and "K" with none.
        String[] drawn = {"\u00a7\" 10", "\u00a7aa\" 14", "\u00a7aH\" 20", "\u00a7\" 26", "\u00a7a\u00a7ll\" 30", "\u00a7a\u00a7lI\" 36",
                "\u00a7\" 42", "\u00a700\" 46", "\u00a70J\" 52", "\u00a7\" 58", "r\" 62", "K\" 68"};
        for (int i = 0; i < drawn.length; ++i)
        {
            assertEquals("text \"" + drawn[i] + ",20 ffffff shadow", Minecraft.frame.get(i));
        }
    }

    /**
     * mouseY is fixed at 25, so with the 23x13 button at (10,20), mouseX 15 hovers and 0 does not;
     * this returns "" when nothing is drawn.
     */
    private static String draw(boolean nextPage, boolean enabled, boolean visible, int mouseX)
    {
        GuiButtonMoreItems button = new GuiButtonMoreItems(1, 10, 20, nextPage);
        button.enabled = enabled;
        button.visible = visible;
        Minecraft.frame.clear();
        button.drawButton(new Minecraft(427, 240), mouseX, 25);
        return Minecraft.frame.isEmpty() ? "" : Minecraft.frame.get(0);
    }

    @Test
    public void pageArrowPicksItsTextureCell()
    {
        assertEquals("texture textures/gui/book.png 0,192 23x13 at 10,20 colour 1.0,1.0,1.0,1.0", draw(true, true, true, 0));
        // Hovering shifts the cell 23 right, and the previous-page arrow sits 13 lower; a disabled
        // arrow keeps the unhovered cell and draws at half colour.
        assertEquals("texture textures/gui/book.png 23,205 23x13 at 10,20 colour 1.0,1.0,1.0,1.0", draw(false, true, true, 15));
        assertEquals("texture textures/gui/book.png 0,192 23x13 at 10,20 colour 0.5,0.5,0.5,1.0", draw(true, false, true, 15));
        assertEquals("", draw(true, true, false, 15));
    }
}
