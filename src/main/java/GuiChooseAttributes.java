/*
 * Edits a list of attribute modifiers stored under tagName in a given NBT compound. initGui copies
 * the stored entries once into attributes, which backs the right-hand scroll box, while the left
 * box picks an attribute name. The side controls build a modifier compound from the text fields
 * and append it (Add), delete the selected one (Remove), or load the selected one into the fields
 * and write it back in place on a second press (Edit). Nothing reaches the compound until Done,
 * which replaces the tag with the current list and returns to parent.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.util.Constants.NBT;

import org.apache.commons.lang3.ArrayUtils;

public class GuiChooseAttributes extends GuiWithTextBoxes
{
	/**
	 * Screen shown again after Done.
	 */
	public GuiScreen parent;
	/**
	 * Compound read once in initGui and written by save under the key tagName.
	 */
	public NBTTagCompound tags;
	public String tagName;
	
	/**
	 * Left and top of a 320 by 240 area centred on the screen; controls are placed relative to
	 * these, right-side ones through width - addX.
	 */
	public int addX;
	public int addY;
	
	// 0 is no error, 1 is format error
	private int formatError = 0;
	
	/**
	 * Indexes into this array come from attributeListBox.selected, and the list box holds one row
	 * for each name.
	 */
	public String[] attributeNames = new String[] {
            "generic.maxHealth",
            "generic.followRange",
            "generic.knockbackResistance",
            "generic.movementSpeed",
            "generic.attackDamage",
            "horse.jumpStrength",
            "zombie.spawnReinforcements",
           };
	
	/**
	 * One compound per chosen modifier with keys Name, Operation, AttributeName, Amount, UUIDMost
	 * and UUIDLeast; index i is row i of attributeChosenBox, so each change here is paired with an
	 * add or remove on that box.
	 */
	public List<NBTTagCompound> attributes = new ArrayList<NBTTagCompound>();
	public GuiScrollBox attributeListBox;
	public GuiScrollBox attributeChosenBox;
	public GuiNamedTextField name;
	public GuiNamedTextField amount;
	/**
	 * Modifier operation 0, 1 or 2, cycled by button 3; for 1 and 2 the amount is typed and shown
	 * as a percentage.
	 */
	public int operation = 0;
	/**
	 * The two halves of the modifier UUID as signed decimal longs, filled from a random UUID at
	 * start and after each successful Add or edit.
	 */
	public GuiNamedTextField UUIDMost;
	public GuiNamedTextField UUIDLeast;
	
	public GuiChooseAttributes(NBTTagCompound tags, GuiScreen parent, String tagName)
	{
		this.tags = tags;
		this.parent = parent;
		this.tagName = tagName;
	}
	
	@Override
	public void initGui()
	{
		super.initGui();
		addX = (this.width / 2) - 160;
        addY = (this.height / 2) - 120;
        
        // initGui runs again when the window is resized; the modifiers being edited then stay.
        if (attributeChosenBox == null && tags != null && tags.hasKey(tagName))
        {
	        for (int i = 0; i < tags.getTagList(tagName, NBT.TAG_COMPOUND).tagCount(); ++i)
	        {
	        	attributes.add(tags.getTagList(tagName, NBT.TAG_COMPOUND).getCompoundTagAt(i));
	        }
        }
        
        this.buttonList.add(new GuiButton(0, this.width / 2 - 50, this.height - addY - 20, 100, 20, "Done"));
        
        // One row per entry of attributeNames; rows cannot be reordered because moveElement does
        // nothing.
        this.attributeListBox = new GuiScrollBox(addX + 5, addY + 5, 120, 200, attributeNames.length, 95, 20) {

            @Override
            public void drawElement(int index, int xOffset, int yOffset)
            {
                // Each row shows the name translated through the key attribute.name.<name>.
                drawString(fontRendererObj, I18n.format("attribute.name." + attributeNames[index]), xPosition + xOffset + 2, yPosition + yOffset + 2, 0xFFFFFF);
            }

            @Override
            public void moveElement(int from, int to)
            {}
        };
        attributeListBox.selected = 0;
        
        // Sized from attributes.size(), so the loaded modifiers show; dragging a row reorders
        // attributes to match.
        this.attributeChosenBox = new GuiScrollBox(addX + 128, addY + 5, 130, 200, attributes.size(), 103, 25) {

            @Override
            public void drawElement(int index, int xOffset, int yOffset)
            {
                // Each row shows the modifier's name and, below it, a coloured line from the
                // attribute.modifier.plus or take translation key for its operation.
                NBTTagCompound modifier = attributes.get(index);
                
                drawString(fontRendererObj, modifier.getString("Name"), xPosition + xOffset + 2, yPosition + yOffset + 2, 0xFFFFFF);
                
                String str = "";
                // The sign is judged on the stored amount while the shown number is scaled:
                // operation 1 with 0.5 shows 50 under plus.1, and operation 2 with -0.25 becomes
                // -25, is flipped to 25 and uses take.2. A zero amount leaves str empty, so only
                // the name is drawn.
                double modifierAmount, rawAmount = modifier.getDouble("Amount");
                if (modifier.getInteger("Operation") == 1 || modifier.getInteger("Operation") == 2)
                {
                	modifierAmount = modifier.getDouble("Amount") * 100.0;
                }
                else
                {
                	modifierAmount = modifier.getDouble("Amount");
                }
                if (rawAmount > 0.0D)
                {
                    str = EnumChatFormatting.BLUE + I18n.format("attribute.modifier.plus." + modifier.getInteger("Operation"), new Object[] {ItemStack.field_111284_a.format(modifierAmount), I18n.format("attribute.name." + modifier.getString("AttributeName"))});
                }
                else if (rawAmount < 0.0D)
                {
                    modifierAmount *= -1.0D;
                    str = EnumChatFormatting.RED + I18n.format("attribute.modifier.take." + modifier.getInteger("Operation"), new Object[] {ItemStack.field_111284_a.format(modifierAmount), I18n.format("attribute.name." + modifier.getString("AttributeName"))});
                }
                
                drawString(fontRendererObj, str, xPosition + 12, yPosition + yOffset + 12, 0xFFFFFF);
            }

            @Override
            public void moveElement(int from, int to)
            {
                // The entry is taken out before being inserted, so to indexes the list after
                // removal.
                NBTTagCompound temp = attributes.get(from);
                attributes.remove(from);
                attributes.add(to, temp);
            }
        };
        // Selection resets to the first row on every initGui, including a resize.
        attributeChosenBox.selected = 0;
        
        this.buttonList.add(new GuiButton(1, this.width - addX - 55, addY + 5, 50, 20, "Add"));
        this.buttonList.add(new GuiButton(2, this.width - addX - 55, addY + 30, 50, 20, "Remove"));
        
        // The name and amount fields get their defaults again on every initGui.
        this.name = new GuiNamedTextField(fontRendererObj, this.width - addX - 55, addY + 65, 50, 10, "Name");
        
        this.amount = new GuiNamedTextField(fontRendererObj, this.width - addX - 55, addY + 90, 50, 10, "Amount");
        this.amount.setText("0");
        this.name.setText("My Modifier");
        this.textFields.add(this.name);
        this.textFields.add(this.amount);
        
        this.buttonList.add(new GuiButton(3, this.width - addX - 61, addY + 105, 62, 20, "Operation: 0"));
        
        // A fresh random UUID pre-fills the fields so each new modifier gets its own unless the
        // user types one.
        UUID uuid = UUID.randomUUID();
        this.UUIDMost = new GuiNamedTextField(fontRendererObj, this.width - addX - 55, addY + 140, 50, 10, "UUID most");
        this.UUIDLeast = new GuiNamedTextField(fontRendererObj, this.width - addX - 55, addY + 165, 50, 10, "UUID least");
        this.UUIDMost.setText(uuid.getMostSignificantBits() + "");
        this.UUIDLeast.setText(uuid.getLeastSignificantBits() + "");
        this.textFields.add(this.UUIDMost);
        this.textFields.add(this.UUIDLeast);
        
        this.buttonList.add(new GuiButton(4, this.width - addX - 61, addY + 180, 62, 20, "Edit"));
        
        // Remove and Edit act on the selected row, so they are enabled only while the list has
        // entries.
        getButtonFromId(2).enabled = getButtonFromId(4).enabled = !this.attributes.isEmpty();
	}
	
	@Override
	protected void actionPerformed(GuiButton button)
	{
		// Saving comes first so parent sees the updated compound.
		if (button.id == 0)
		{
			this.save();
			mc.displayGuiScreen(parent);
		}
		else if (button.id == 1)
		{
			// Bad input throws NumberFormatException before anything is added: an empty name is
			// thrown by hand, and non-numeric amount or UUID text fails in the parse calls. The
			// catch sets formatError so drawScreen shows the message.
			try
			{
				NBTTagCompound tags = new NBTTagCompound();
				
				if (this.name.getText().isEmpty())
				{
					throw new NumberFormatException("Must have a name!");
				}
				
				tags.setString("Name", this.name.getText());
				tags.setInteger("Operation", this.operation);
				// The selected row of the left box picks the attribute name.
				tags.setString("AttributeName", this.attributeNames[this.attributeListBox.selected]);
				
				// We'll take the amount given then divide it by 100 if it's adding scale.
				// So 200% would be 2 here, 10 times the original would be 9 here.
				if (this.operation == 1 || this.operation == 2)
				{
					tags.setDouble("Amount", Double.parseDouble(this.amount.getText()) / 100.0);
				}
				else
				{
					tags.setDouble("Amount", Double.parseDouble(this.amount.getText()));
				}
				
				tags.setLong("UUIDMost", Long.parseLong(this.UUIDMost.getText()));
				tags.setLong("UUIDLeast", Long.parseLong(this.UUIDLeast.getText()));
				
				// Adding to the list and to the box together keeps the box's row count equal to
				// the list size.
				attributes.add(tags);
				attributeChosenBox.add();
				
				// A new UUID is drawn so the next Add does not reuse this one.
				UUID uuid = UUID.randomUUID();
				this.UUIDMost.setText(uuid.getMostSignificantBits() + "");
				this.UUIDLeast.setText(uuid.getLeastSignificantBits() + "");
				
				formatError = 0;
			}
			catch (NumberFormatException e)
			{
				formatError = 1;
			}
			// The enable state is refreshed whether or not the Add succeeded.
			getButtonFromId(2).enabled = getButtonFromId(4).enabled = !this.attributes.isEmpty();
		}
		else if (button.id == 2)
		{
			// Removes at the selected index from both the list and the box so rows and entries
			// stay aligned.
			attributes.remove(attributeChosenBox.selected);
			attributeChosenBox.remove();
			getButtonFromId(2).enabled = getButtonFromId(4).enabled = !this.attributes.isEmpty();
		}
		else if (button.id == 3)
		{
			// Cycles 0, 1, 2, 0, and the label shows the new value.
			++this.operation;
			
			if (operation == 3) this.operation = 0;
			
            button.displayString = "Operation: " + operation;
		}
		else if (button.id == 4)
		{
			// The label holds the edit state: Edit loads the selected modifier into the fields,
			// and Done writes the fields back over whichever row is selected at that moment.
			if (button.displayString.equals("Edit"))
			{
				this.name.setText(this.attributes.get(attributeChosenBox.selected).getString("Name"));
				operation = this.attributes.get(attributeChosenBox.selected).getInteger("Operation");
				getButtonFromId(3).displayString = "Operation: " + operation;
				
				// A name outside the list gets a row of its own, so that Add and Done keep it.
				if (!ArrayUtils.contains(attributeNames, this.attributes.get(attributeChosenBox.selected).getString("AttributeName")))
				{
					attributeNames = ArrayUtils.add(attributeNames, this.attributes.get(attributeChosenBox.selected).getString("AttributeName"));
					attributeListBox.add();
				}
				// Points the left box at the loaded attribute name, which is present in
				// attributeNames by now.
				attributeListBox.selected = ArrayUtils.indexOf(attributeNames, this.attributes.get(attributeChosenBox.selected).getString("AttributeName"));
				
				// Reverses the division done on Add: a stored 0.5 under operation 1 becomes the
				// text 50.0.
				if (operation == 1 || operation == 2)
				{
					this.amount.setText(this.attributes.get(attributeChosenBox.selected).getDouble("Amount") * 100.0 + "");
				}
				else
				{
					this.amount.setText(this.attributes.get(attributeChosenBox.selected).getDouble("Amount") + "");
				}
				
				this.UUIDMost.setText(this.attributes.get(attributeChosenBox.selected).getLong("UUIDMost") + "");
				this.UUIDLeast.setText(this.attributes.get(attributeChosenBox.selected).getLong("UUIDLeast") + "");
				
				button.displayString = "Done";
			}
			else
			{
				try
                {
                    NBTTagCompound tags = new NBTTagCompound();

                    if (this.name.getText().isEmpty())
                    {
                        throw new NumberFormatException("Must have a name!");
                    }

                    tags.setString("Name", this.name.getText());
                    tags.setInteger("Operation", this.operation);
                    tags.setString("AttributeName", this.attributeNames[this.attributeListBox.selected]);

                    // We'll take the amount given then divide it by 100 if it's adding scale.
                    // So 200% would be 2 here, 10 times the original would be 9 here.
                    if (this.operation == 1 || this.operation == 2)
                    {
                        tags.setDouble("Amount", Double.parseDouble(this.amount.getText()) / 100.0);
                    }
                    else
                    {
                        tags.setDouble("Amount", Double.parseDouble(this.amount.getText()));
                    }

                    tags.setLong("UUIDMost", Long.parseLong(this.UUIDMost.getText()));
                    tags.setLong("UUIDLeast", Long.parseLong(this.UUIDLeast.getText()));

                    // Removing and then inserting at the same index replaces the entry without
                    // changing the order or the box's row count.
                    attributes.remove(attributeChosenBox.selected);
                    attributes.add(attributeChosenBox.selected, tags);

                    UUID uuid = UUID.randomUUID();
                    this.UUIDMost.setText(uuid.getMostSignificantBits() + "");
                    this.UUIDLeast.setText(uuid.getLeastSignificantBits() + "");

                    formatError = 0;
                    // The label returns to Edit only on success; after a format error it stays
                    // Done so the fields can be corrected and pressed again.
                    button.displayString = "Edit";
                }
                catch (NumberFormatException e)
                {
                    formatError = 1;
                }
			}
		}
	}
	
	@Override
	public void drawScreen(int x, int y, float partialTicks)
	{
		// Each frame both boxes are drawn and then updated with the mouse position; the error line
		// stays until the next successful Add or edit.
		drawBackground(0);
		
		attributeListBox.draw(x, y);
		attributeListBox.update(x, y);
		attributeChosenBox.draw(x, y);
		attributeChosenBox.update(x, y);
		
		if (formatError > 0) drawCenteredString(fontRendererObj, "One of the numbers formatted wrong", width / 2, this.height - 25, 0xFF0000);
		
		super.drawScreen(x, y, partialTicks);
	}
	
	@Override
	public void mouseClicked(int x, int y, int mouseButton)
	{
		// Both boxes see every click before super handles it.
		attributeListBox.mouseClick(x, y);
		attributeChosenBox.mouseClick(x, y);
		
		super.mouseClicked(x, y, mouseButton);
	}
	
	@Override
	public void keyTyped(char typedChar, int keyCode)
	{
		super.keyTyped(typedChar, keyCode);
	}
	
	/**
	 * Builds a new list from attributes in their current order and puts it under tagName,
	 * replacing any old tag; an empty list is still written.
	 */
	private void save()
	{
		NBTTagList list = new NBTTagList();
		for (NBTTagCompound tag : attributes)
		{
			list.appendTag(tag);
		}
		tags.setTag(tagName, list);
	}
}
