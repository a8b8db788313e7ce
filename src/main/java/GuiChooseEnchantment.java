/*
 * Edits enchantments stored as a list of id and level compounds under tagName in a given NBT
 * compound. The left box lists every registered enchantment and the right box the chosen pairs
 * held in enchants. The side controls add one at the typed level or remove the selected one. A
 * glow toggle decides what is saved when nothing is chosen: an empty list or no tag at all. Done
 * writes the result into the compound and returns to parent.
 */
import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants.NBT;

public class GuiChooseEnchantment extends GuiWithTextBoxes
{
    private GuiScreen parent;
    private NBTTagCompound ench;
    private GuiScrollBox enchantListBox;
    private GuiScrollBox enchantsChosenBox;
    private GuiTextField level;
    /**
     * Set when adding fails, for example on unparsable level text, and cleared on the next
     * successful add.
     */
    private boolean formatError;
    private GuiButton glowieButton;
    /**
     * Whether an empty enchantment list is saved; forced true while any enchantment is chosen.
     */
    private boolean glowie = false;
    private int addX;
    private int addY;
    private String tagName;

    /**
     * Each entry is {enchantment id, level}; index i is row i of enchantsChosenBox.
     */
    public ArrayList<short[]> enchants = new ArrayList<short[]>();

    /**
     * Ids of the non-null slots of Enchantment.enchantmentsList in slot order;
     * enchantListBox.selected indexes into it.
     */
    public static short[] possibleEnchants;

    static {
        ArrayList<Enchantment> list = new ArrayList();
        for (int i = 0; i < Enchantment.enchantmentsList.length; ++i)
        {
            if (Enchantment.enchantmentsList[i] != null)
            {
                list.add(Enchantment.enchantmentsList[i]);
            }
        }
        possibleEnchants = new short[list.size()];
        for (int i = 0; i < list.size(); ++i)
        {
            possibleEnchants[i] = (short)list.get(i).effectId;
        }
    }

    public GuiChooseEnchantment(NBTTagCompound ench, GuiScreen parent, String tagListName) {
        this.parent = parent;
        this.ench = ench;
        this.tagName = tagListName;
    }

    @Override
    public void initGui()
    {
        super.initGui();
        this.addX = (this.width / 2) - 160;
        this.addY = (this.height / 2) - 120;
        // initGui runs again when the window is resized; the enchantments and glow being edited
        // then stay.
        if (this.enchantsChosenBox == null)
        {
            // A present tag, even an empty list, starts glow as on.
            if (ench.hasKey(tagName))
            {
                NBTTagList effects = ench.getTagList(tagName, NBT.TAG_COMPOUND);
                for (int i = 0; i < effects.tagCount(); ++i)
                {
                    short id = effects.getCompoundTagAt(i).getShort("id");
                    short level = effects.getCompoundTagAt(i).getShort("lvl");
                    this.enchants.add(new short[] {id, level});
                }
                this.glowie = true;
            } else {
                this.glowie = false;
            }
        }

        this.buttonList.add(new GuiButton(7200, this.width / 2 - 50, this.height - addY - 20, 100, 20, "Done"));

        // One row per possible enchantment; rows cannot be reordered.
        this.enchantListBox = new GuiScrollBox(addX, addY, 135, 220, possibleEnchants.length, 110, 10) {

            @Override
            public void drawElement(int index, int xOffset, int yOffset) {
                // Maps the row to an id, then to the enchantment whose name is translated.
                drawString(fontRendererObj, I18n.format(Enchantment.enchantmentsList[possibleEnchants[index]].getName()), xPosition + xOffset + 2, yPosition + yOffset + 1, 0xFFFFFF);
            }

            @Override
            public void moveElement(int from, int to) {
            }

        };
        this.enchantListBox.selected = 0;
        // Sized from enchants so loaded entries show; dragging a row moves its pair in enchants to
        // match.
        this.enchantsChosenBox = new GuiScrollBox(addX + 140, addY, 100, 220, enchants.size(), 75, 20) {

            @Override
            public void drawElement(int index, int xOffset, int yOffset) {
                // Long labels are split at the first space at or after index 5: "Sharpness 5" has
                // 11 characters, and the space at index 9 splits it into "Sharpness" and "5".
                String str = (I18n.format((Enchantment.enchantmentsList[enchants.get(index)[0]].getName())) + " " + enchants.get(index)[1]);
                // Long entries are split onto two lines at the first space after the fifth character
                if (str.length() > 10) {
                    int i = str.indexOf(' ', 5);
                    drawString(fontRendererObj, str.substring(0, i), xPosition + xOffset + 2, yPosition + yOffset + 2,  0xFFFFFF);
                    drawString(fontRendererObj, str.substring(i + 1), xPosition + xOffset + 2, yPosition + yOffset + 10,  0xFFFFFF);
                } else {
                    drawString(fontRendererObj, str, xPosition + xOffset + 2, yPosition + yOffset + 2,  0xFFFFFF);
                }

            }

            @Override
            public void moveElement(int from, int to) {
                short[] temp = enchants.get(from);
                // to indexes the list after the entry has been taken out.
                enchants.remove(from);
                enchants.add(to, temp);
            }

        };
        this.enchantsChosenBox.selected = 0;


        this.level = new GuiNamedTextField(fontRendererObj, this.width - addX - 75, addY + 70, 70, 10, "Enchant Level");
        this.level.setText("1");
        this.textFields.add(level);

        this.buttonList.add(new GuiButton(7201, this.width - addX - 75, addY + 0, 70, 20, "Add Enchant"));
        // Remove, the last button added, is enabled only when there is something to remove.
        this.buttonList.add(new GuiButton(7202, this.width - addX - 75, addY + 30, 70, 20, "Remove"));
        ((GuiButton) this.buttonList.get(buttonList.size() - 1)).enabled = enchants.size() != 0;
        // Any chosen enchantment forces glow on, and the glow button is clickable only while the
        // list is empty.
        glowie = enchants.size() == 0 ? glowie : true;
        this.glowieButton = new GuiButton(7203, this.width - addX - 77, addY + 90, 74, 20, "Glow: " + (glowie ? "On" : "Off"));
        this.glowieButton.enabled = enchants.size() == 0;
        this.buttonList.add(glowieButton);

        super.initGui();
    }

    @Override
    protected void actionPerformed(GuiButton button)
    {
        // Disabled buttons do nothing here, though the glow checks after this block still run.
        if (button.enabled) {
            if (button.id == 7200) {
                save(ench);
                mc.displayGuiScreen(parent);
            } else if (button.id == 7201) {
                try {
                    // Short.parseShort rejects non-numeric text and values outside -32768 to
                    // 32767, such as 40000; any exception leaves the list unchanged and sets
                    // formatError.
                    enchants.add(new short[] {possibleEnchants[enchantListBox.selected], Short.parseShort(level.getText())});
                    formatError = false;
                    this.getButtonFromId(7202).enabled = true;
                    enchantsChosenBox.add();
                } catch (Exception e) {
                	e.printStackTrace();
                    formatError = true;
                }
            } else if (button.id == 7202) {
                enchants.remove(enchantsChosenBox.selected);
                // Keeps the selection in range: with three entries and row 2 selected, removing
                // one leaves two, so selection goes back to 0.
                if (enchants.size() < enchantsChosenBox.selected + 1)  {
                    this.enchantsChosenBox.selected = 0;
                }
                // With nothing left, Remove is disabled and glow turns off.
                if (this.enchants.size() == 0) {
                    this.getButtonFromId(7202).enabled = false;
                    this.glowie = false;
                }
                enchantsChosenBox.remove();
            } else if (button.id == 7203) {
                System.out.println("1"+glowie);
                // Reachable only with an empty list, since the button is disabled otherwise.
                glowie = !glowie;
                System.out.println("1"+glowie);
            } else {
                System.out.println(button.id);
            }
        }
        // Runs after every button: any enchantments lock glow on and disable its button, an empty
        // list re-enables it, and the label is refreshed either way.
        if (this.enchants.size() != 0) {
            this.glowie = true;
            this.glowieButton.enabled = false;
        } else {
            this.glowieButton.enabled = true;
        }
        this.glowieButton.displayString = "Glow: " + (glowie ? "On" : "Off");
        super.actionPerformed(button);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // Both boxes are drawn, then updated with the mouse position, before the error line and
        // super.
        this.drawBackground(0);
        this.enchantListBox.draw(mouseX, mouseY);
        this.enchantsChosenBox.draw(mouseX, mouseY);
        this.enchantListBox.update(mouseX, mouseY);
        this.enchantsChosenBox.update(mouseX, mouseY);
        if (formatError)
        {
            drawCenteredString(fontRendererObj, "One of the numbers is formated wrong.", this.width / 2, this.height - 30, 0xFFAAAA);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public void mouseClicked(int x, int y, int mouseButton)
    {
        // super handles the click first, then each box sees it.
        super.mouseClicked(x, y, mouseButton);
        enchantListBox.mouseClick(x, y);
        enchantsChosenBox.mouseClick(x, y);
    }

    /**
     * Writes into the given compound in place and returns it; a non-empty list replaces the tag
     * with one {id, lvl} compound per entry in current order.
     */
    private NBTTagCompound save(NBTTagCompound tagCompound)
    {
        if (!this.enchants.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (short[] enchant : enchants) {
                NBTTagCompound tags = new NBTTagCompound();
                tags.setShort("id", enchant[0]);
                tags.setShort("lvl", enchant[1]);
                list.appendTag(tags);
            }
            tagCompound.setTag(tagName, list);
        } else {
            System.out.println(glowie);
            // An empty list keeps the item glowing without any enchantments
            if (!glowie) {
                // With glow off and nothing chosen, the tag is removed entirely.
                tagCompound.removeTag(tagName);
            } else {
                tagCompound.setTag(tagName, new NBTTagList());
            }
        }
        return tagCompound;
    }
}
