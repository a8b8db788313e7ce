/*
 * Drives GuiChooseEnchantment through clicks and keys and checks the "ench" list it saves on Done
 * at (170,230), including the order set by dragging in the chosen list. Each open builds a new
 * dialog over the same tag, so a later open sees what an earlier one saved.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants.NBT;

import org.junit.Test;
import org.lwjgl.input.Mouse;

public class GuiChooseEnchantmentTest
{
    private final Minecraft mc = new Minecraft(427, 240);
    private final GuiScreen parent = new GuiScreen();
    private final NBTTagCompound tag = new NBTTagCompound();

    private GuiChooseEnchantment open()
    {
        GuiChooseEnchantment dialog = new GuiChooseEnchantment(tag, parent, "ench");
        mc.displayGuiScreen(dialog);
        return dialog;
    }

    /**
     * Clicks the middle of a 10-pixel row of the enchantment list (row 8 at y 85), then the level
     * field drawn at 299,70 70x10. It replaces the field's one character with level and presses
     * (310,10) to add.
     */
    private static void add(GuiChooseEnchantment dialog, int row, String level)
    {
        dialog.mouseClicked(60, row * 10 + 5, 0);
        dialog.mouseClicked(310, 75, 0);
        dialog.keyTyped('\0', 14);
        for (char c : level.toCharArray())
        {
            dialog.keyTyped(c, 0);
        }
        dialog.mouseClicked(310, 10, 0);
    }

    @Test
    public void addsReordersAndSavesEnchantments()
    {
        GuiChooseEnchantment dialog = open();
        add(dialog, 8, "5");
        add(dialog, 14, "3");
        // Efficiency is dragged above Sharpness in the chosen list.
        Mouse.setButtonDown(0, true);
        dialog.mouseClicked(200, 25, 0);
        mc.drawFrame(200, 25);
        Mouse.setButtonDown(0, false);
        mc.drawFrame(200, 5);
        dialog.mouseClicked(170, 230, 0);

        assertSame(parent, mc.currentScreen);
        NBTTagList list = tag.getTagList("ench", NBT.TAG_COMPOUND);
        assertEquals(2, list.tagCount());
        assertEquals(32, list.getCompoundTagAt(0).getShort("id"));
        assertEquals(3, list.getCompoundTagAt(0).getShort("lvl"));
        assertEquals(16, list.getCompoundTagAt(1).getShort("id"));

        dialog = open();
        // The game resizes the window.
        dialog.setWorldAndResolution(mc, 427, 240);
        mc.drawFrame(0, 0);
        assertTrue(Minecraft.frame.contains("text \"Efficiency\" 195,2 ffffff shadow"));
        // Exactly one level field after the resize shows the fields were rebuilt, not doubled, and
        // Done keeps the two loaded entries.
        assertEquals(1, Collections.frequency(Minecraft.frame, "field \"1\" 299,70 70x10"));
        dialog.mouseClicked(170, 230, 0);
        assertEquals(2, tag.getTagList("ench", NBT.TAG_COMPOUND).tagCount());
    }

    @Test
    public void badLevelAddsNothing()
    {
        GuiChooseEnchantment dialog = open();
        // 40000 is above the 32767 a short holds, the type lvl is read as; the dialog shows its
        // error and adds nothing.
        add(dialog, 8, "40000");
        mc.drawFrame(0, 0);
        assertTrue(Minecraft.frame.contains("text \"One of the numbers is formated wrong.\" 108,210 ffaaaa shadow"));
        dialog.mouseClicked(170, 230, 0);
        assertFalse(tag.hasKey("ench"));
    }

    @Test
    public void glowAloneSavesAnEmptyList()
    {
        GuiChooseEnchantment dialog = open();
        dialog.mouseClicked(300, 95, 0);
        dialog.mouseClicked(170, 230, 0);
        assertEquals(0, tag.getTagList("ench", NBT.TAG_COMPOUND).tagCount());
        // Glow with no enchantments saves an empty list, so the key exists with no entries.
        // Reopening reads that as glow on, so the second click turns it off and Done removes the
        // key.
        assertTrue(tag.hasKey("ench"));

        dialog = open();
        dialog.mouseClicked(300, 95, 0);
        dialog.mouseClicked(170, 230, 0);
        assertFalse(tag.hasKey("ench"));
    }
}
