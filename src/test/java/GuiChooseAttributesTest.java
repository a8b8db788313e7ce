/*
 * Drives GuiChooseAttributes on a 427x240 screen by clicks at fixed points and typed keys, then
 * checks the strings a drawn frame records and the list saved under AttributeModifiers. A click at
 * (170,230) is Done and returns to the parent. A click at (330,10) adds the typed modifier, and
 * (330,190) starts and finishes an edit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants.NBT;

import org.junit.Test;

public class GuiChooseAttributesTest
{
    private final Minecraft mc = new Minecraft(427, 240);
    private final GuiScreen parent = new GuiScreen();
    private final NBTTagCompound tag = new NBTTagCompound();
    private final GuiChooseAttributes dialog = new GuiChooseAttributes(tag, parent, "AttributeModifiers");

    /**
     * Focuses the field at x 330 and height fieldY, sends backspace (key code 14) the given number
     * of times, then types text; the name field drawn at 319,65 50x10 contains the click (330,70).
     */
    private void retype(int fieldY, int deletes, String text)
    {
        dialog.mouseClicked(330, fieldY, 0);
        for (int i = 0; i < deletes; ++i)
        {
            dialog.keyTyped('\0', 14);
        }
        for (char c : text.toCharArray())
        {
            dialog.keyTyped(c, 0);
        }
    }

    @Test
    public void addsEditsAndSavesModifiers()
    {
        mc.displayGuiScreen(dialog);
        retype(95, 1, "5");
        dialog.mouseClicked(330, 10, 0);
        // Speed, operation 1, -50%.
        dialog.mouseClicked(60, 70, 0);
        dialog.mouseClicked(330, 110, 0);
        // With operation 1 the typed -50 is a percentage: it saves as -0.5 and shows as red "-50%
        // Speed", while the plain 5 shows as blue "+5".
        retype(95, 1, "-50");
        dialog.mouseClicked(330, 10, 0);
        mc.drawFrame(0, 0);
        assertTrue(Minecraft.frame.contains("text \"\u00a79+5 Max Health\" 193,17 ffffff shadow"));
        assertTrue(Minecraft.frame.contains("text \"\u00a7c-50% Speed\" 193,42 ffffff shadow"));

        // Edit the first one into "Vital", +8.
        dialog.mouseClicked(200, 10, 0);
        dialog.mouseClicked(330, 190, 0);
        // Eleven backspaces clear the default "My Modifier"; the three on the amount are enough to
        // empty it, as the saved 8.0 shows.
        retype(70, 11, "Vital");
        retype(95, 3, "8");
        dialog.mouseClicked(330, 190, 0);
        dialog.mouseClicked(170, 230, 0);

        assertSame(parent, mc.currentScreen);
        NBTTagList list = tag.getTagList("AttributeModifiers", NBT.TAG_COMPOUND);
        assertEquals(2, list.tagCount());
        assertEquals("Vital", list.getCompoundTagAt(0).getString("Name"));
        assertEquals(8.0, list.getCompoundTagAt(0).getDouble("Amount"), 0);
        assertEquals("generic.maxHealth", list.getCompoundTagAt(0).getString("AttributeName"));
        assertEquals("generic.movementSpeed", list.getCompoundTagAt(1).getString("AttributeName"));
        assertEquals(1, list.getCompoundTagAt(1).getInteger("Operation"));
        assertEquals(-0.5, list.getCompoundTagAt(1).getDouble("Amount"), 0);
    }

    @Test
    public void emptyNameAddsNothing()
    {
        mc.displayGuiScreen(dialog);
        retype(70, 11, "");
        dialog.mouseClicked(330, 10, 0);
        mc.drawFrame(0, 0);
        assertTrue(Minecraft.frame.contains("text \"One of the numbers formatted wrong\" 116,215 ff0000 shadow"));
        dialog.mouseClicked(170, 230, 0);
        // getTagList gives an empty list for a missing key too, so this passes whether Done wrote
        // nothing or an empty list.
        assertEquals(0, tag.getTagList("AttributeModifiers", NBT.TAG_COMPOUND).tagCount());
    }

    @Test
    public void storedModifierKeepsItsNameThroughResizeAndEdit()
    {
        NBTTagCompound modifier = new NBTTagCompound();
        modifier.setString("Name", "Wings");
        modifier.setString("AttributeName", "mod.flySpeed");
        NBTTagList list = new NBTTagList();
        list.appendTag(modifier);
        tag.setTag("AttributeModifiers", list);
        mc.displayGuiScreen(dialog);
        // The game resizes the window.
        dialog.setWorldAndResolution(mc, 427, 240);
        mc.drawFrame(0, 0);
        assertEquals(1, Collections.frequency(Minecraft.frame, "field \"My Modifier\" 319,65 50x10"));

        // Edit, Done on the edit, then Done.
        dialog.mouseClicked(330, 190, 0);
        dialog.mouseClicked(330, 190, 0);
        dialog.mouseClicked(170, 230, 0);
        list = tag.getTagList("AttributeModifiers", NBT.TAG_COMPOUND);
        assertEquals(1, list.tagCount());
        // An edit finished without changes must keep the stored AttributeName, and the list must
        // not grow.
        assertEquals("mod.flySpeed", list.getCompoundTagAt(0).getString("AttributeName"));
    }
}
