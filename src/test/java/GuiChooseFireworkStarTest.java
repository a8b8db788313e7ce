/*
 * Drives GuiChooseFireworkStar by clicks and checks both the explosion compound it edits in place
 * and the lines a drawn frame records. The colour buttons are at x 140: y 145 adds a main colour,
 * 170 a fade colour, 195 removes a colour and 220 a fade colour, while (240,225) returns to the
 * parent.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class GuiChooseFireworkStarTest
{
    private final Minecraft mc = new Minecraft(427, 240);
    private final GuiScreen parent = new GuiScreen();
    private final NBTTagCompound explosion = new NBTTagCompound();
    private final GuiChooseFireworkStar dialog = new GuiChooseFireworkStar(explosion, parent);

    /** Picks the palette cell (column, row), then presses the button at y. */
    private void pick(int column, int row, int buttonY)
    {
        // Cells are 15 pixels apart from (70,155), four palette entries to a row, so cell (0,1) is
        // entry 4, blue, and (3,3) is entry 15, white.
        dialog.mouseClicked(70 + 15 * column, 155 + 15 * row, 0);
        dialog.mouseClicked(140, buttonY, 0);
    }

    @Test
    public void buildsAnExplosion()
    {
        mc.displayGuiScreen(dialog);
        pick(1, 0, 145);
        pick(0, 1, 145);
        pick(3, 3, 170);
        dialog.mouseClicked(210, 25, 0);
        mc.drawFrame(0, 0);

        assertArrayEquals(new int[] {0xB3312C, 0x253192}, explosion.getIntArray("Colors"));
        assertArrayEquals(new int[] {0xF0F0F0}, explosion.getIntArray("FadeColors"));
        assertEquals(0, explosion.getByte("Type"));
        assertTrue(explosion.getBoolean("Trail"));
        assertFalse(explosion.getBoolean("Flicker"));
        // The description is drawn as separate strings 10 pixels apart, with the shape at x 275
        // and each later line indented to 283.
        for (String line : new String[] {"\"Small Ball\" 275,5", "\"Red,\" 283,26", "\"Blue,\" 283,36", "\"Fade to White,\" 283,46", "\"Trail,\" 283,56"})
        {
            assertTrue(line, Minecraft.frame.contains("text " + line + " ffffff shadow"));
        }
        dialog.mouseClicked(240, 225, 0);
        assertSame(parent, mc.currentScreen);
    }

    @Test
    public void removingTheLastColorClearsTheExplosion()
    {
        mc.displayGuiScreen(dialog);
        pick(1, 0, 145);
        dialog.mouseClicked(140, 195, 0);
        mc.drawFrame(0, 0);
        // Removing the only colour takes every key out of the compound, not just Colors, and the
        // header falls back to No Explosion.
        for (String key : new String[] {"Colors", "FadeColors", "Type", "Trail", "Flicker"})
        {
            assertFalse(key, explosion.hasKey(key));
        }
        assertTrue(Minecraft.frame.contains("text \"No Explosion\" 275,5 ffffff shadow"));
        assertTrue(Minecraft.frame.contains("button 7212 \"Remove Color\" 128,190 75x20 disabled"));
    }

    @Test
    public void removeButtonsFollowTheLists()
    {
        mc.displayGuiScreen(dialog);
        dialog.mouseClicked(140, 195, 0);
        assertFalse(dialog.getButtonFromId(7212).enabled);
        assertFalse(dialog.getButtonFromId(7213).enabled);

        explosion.setIntArray("Colors", new int[] {1});
        explosion.setIntArray("FadeColors", new int[] {2});
        explosion.setByte("Type", (byte) 1);
        explosion.setBoolean("Trail", false);
        explosion.setBoolean("Flicker", true);
        // A new dialog reads the preset compound: Type 1 sets shape button 7203 to Large Ball, and
        // the non-palette colours still enable both remove buttons.
        mc.displayGuiScreen(new GuiChooseFireworkStar(explosion, parent));
        GuiChooseFireworkStar loaded = (GuiChooseFireworkStar) mc.currentScreen;
        assertTrue(loaded.getButtonFromId(7212).enabled);
        assertTrue(loaded.getButtonFromId(7213).enabled);
        loaded.mouseClicked(140, 220, 0);
        // getIntArray also gives an empty array for a missing key, so this holds whether the key
        // was emptied or removed.
        assertArrayEquals(new int[0], explosion.getIntArray("FadeColors"));
        assertEquals("Large Ball", loaded.getButtonFromId(7203).displayString);
    }

    @Test
    public void describesUnknownShapesAndCustomColors()
    {
        explosion.setByte("Type", (byte) 5);
        explosion.setIntArray("Colors", new int[] {0x123456, 0x1E1B1B});
        List<String> lines = new ArrayList<String>();
        FireworkUtil.addInfo(explosion, lines);
        // Type 5 is outside 0 to 4, so the generic shape key is used; 0x123456 is not in the
        // palette and reads Custom. With no fade colours, Trail or Flicker, only two lines come
        // out.
        assertEquals(Arrays.asList("Unknown Shape", "Custom, Black"), lines);
    }
}
