/*
 * Edits a firework explosion NBT compound in place. The player builds lists of colors and fade
 * colors, cycles a shape type and toggles trail and flicker. Two scroll boxes draw and reorder the
 * in-memory lists. On init and after every mouse click or key press, updateExplosion writes the
 * lists and flags back into the compound, or strips those tags when no color is present. A panel
 * on the right renders the compound's description through FireworkUtil, and Save syncs once more
 * before returning to the parent screen.
 */
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

public class GuiChooseFireworkStar extends GuiWithTextBoxes {

private GuiScreen parent;
/**
 * Changed directly rather than copied, so the caller's compound sees every edit; drawScreen reads
 * it without a null check.
 */
private NBTTagCompound explosion;

private GuiScrollBox colorBox;
private GuiScrollBox fadeColorBox;
private GuiNamedTextField color;

private boolean formatError;
/**
 * Index into types, kept within 0..5 by the wrap in actionPerformed.
 */
private byte type;
private boolean trail;
private boolean flicker;

/**
 * Plain 0xRRGGBB values, in the order they are written to the Colors array; the scroll box's
 * moveElement reorders them.
 */
private List<Integer> colors = new ArrayList<>();
private List<Integer> fadeColors = new ArrayList<>();

/**
 * Top-left origin of a 320x240 layout centred on the screen, e.g. width 854 gives addX 267.
 */
private int addX;
private int addY;

/**
 * Position matches the Type byte; index 5 shows "?".
 */
private String[] types = new String[]{"Small Ball", "Large Ball", "Star", "Creeper", "Burst", "?"};

public GuiChooseFireworkStar(NBTTagCompound explosion, GuiScreen parent) {
this.parent = parent;
this.explosion = explosion;
}

public void initGui() {
super.initGui();
// initGui runs again on resize, so clearing prevents duplicate text fields.
textFields.clear();

addX = width / 2 - 160;
addY = height / 2 - 120;

type = 0;
trail = false;
flicker = false;

// Only a compound carrying all four core tags is loaded; otherwise the defaults above stand.
if (explosion != null && explosion.hasKey("Colors") && explosion.hasKey("Type") && explosion.hasKey("Trail") && explosion.hasKey("Flicker")) {
// the explosion already holds the current colors, so reload them instead of appending
colors.clear();
fadeColors.clear();
for (int i = 0; i < explosion.getIntArray("Colors").length; i++) {
colors.add(explosion.getIntArray("Colors")[i]);
}
if (explosion.hasKey("FadeColors")) {
for (int i = 0; i < explosion.getIntArray("FadeColors").length; i++) {
fadeColors.add(explosion.getIntArray("FadeColors")[i]);
}
}
// The stored byte must lie in 0..5 because the Type button label indexes types with it.
type = explosion.getByte("Type");
trail = explosion.getBoolean("Trail");
flicker = explosion.getBoolean("Flicker");
}

buttonList.add(new GuiButton(7203, addX + 155, addY + 0, 55, 20, types[type]));
buttonList.add(new GuiButton(7204, addX + 155, addY + 21, 60, 20, trail ? "Trail" : "No Trail"));
buttonList.add(new GuiButton(7205, addX + 155, addY + 42, 55, 20, flicker ? "Flicker" : "No Flicker"));

buttonList.add(new GuiButton(7200, addX + 180, height - 20 - addY, 100, 20, "Save"));

// The box's element count starts at colors.size(); every add or remove below updates both the list
// and the box to keep them in step.
colorBox = new GuiScrollBox(addX + 5, addY + 10, 70, 128, colors.size(), 45, 15) {
@Override
public void drawElement(int elementId, int xOffset, int yOffset) {
try {
// Subtracting 0x1000000 from an RGB value borrows into the top byte, giving opaque ARGB: 0xFF0000
// becomes 0xFFFF0000.
drawRect(xPosition + xOffset + 1, yPosition + yOffset - 1, xPosition + xOffset + xWidth - 21, yPosition + yOffset + elementHeight + 1, colors.get(elementId) - 0x1000000);
// Channels are printed in hex without zero padding, so 0x0A0B0C shows as "a b c".
drawString(fontRendererObj, "\2474" + Integer.toHexString((colors.get(elementId) & 0xff0000) >> 16) + " \2472" + Integer.toHexString((colors.get(elementId) & 0xff00) >> 8) + "\2471 " + Integer.toHexString(colors.get(elementId) & 0xff), xPosition + xOffset + 2, yPosition + yOffset + 3, -1);
} catch (Exception ex) {
drawString(fontRendererObj, "ERROR", xPosition + xOffset + 2, yPosition + yOffset + 2, 0xff0000);
}
}
// The target index applies to the list after the held item has been removed.
public void moveElement(int indexHolding, int indexMovingTo) {
Integer moved = colors.get(indexHolding);
colors.remove(indexHolding);
colors.add(indexMovingTo, moved);
}
};
colorBox.selected = 0;

fadeColorBox = new GuiScrollBox(addX + 80, addY + 10, 70, 128, fadeColors.size(), 45, 15) {
@Override
public void drawElement(int elementId, int xOffset, int yOffset) {
try {
// Same opaque-ARGB conversion as the colors box.
drawRect(xPosition + xOffset + 1, yPosition + yOffset - 1, xPosition + xOffset + xWidth - 21, yPosition + yOffset + elementHeight + 1, fadeColors.get(elementId) - 0x1000000);
drawString(fontRendererObj, "\2474" + Integer.toHexString((fadeColors.get(elementId) & 0xff0000) >> 16) + " \2472" + Integer.toHexString((fadeColors.get(elementId) & 0xff00) >> 8) + "\2471 " + Integer.toHexString(fadeColors.get(elementId) & 0xff), xPosition + xOffset + 2, yPosition + yOffset + 3, -1);
} catch (Exception ex) {
drawString(fontRendererObj, "ERROR", xPosition + xOffset + 2, yPosition + yOffset + 2, 0xff0000);
}
}
public void moveElement(int indexHolding, int indexMovingTo) {
Integer moved = fadeColors.get(indexHolding);
fadeColors.remove(indexHolding);
fadeColors.add(indexMovingTo, moved);
}
};
fadeColorBox.selected = 0;

color = new GuiNamedTextField(fontRendererObj, addX + 15, height - addY - 13, 50, 10, "Color in Hex");
textFields.add(color);
// Starts with a value that parses, so the swatch preview draws at once.
color.setText("0");

buttonList.add(new GuiButton(7210, addX + 75, addY + 140, 55, 20, "Add Color"));
buttonList.add(new GuiButton(7211, addX + 75, addY + 165, 82, 20, "Add Fade Color"));
buttonList.add(new GuiButton(7212, addX + 75, addY + 190, 75, 20, "Remove Color"));
buttonList.add(new GuiButton(7213, addX + 75, addY + 215, 100, 20, "Remove Fade Color"));

// Removal is only possible when something is selected, so it is disabled for empty lists.
getButtonFromId(7212).enabled = !colors.isEmpty();
getButtonFromId(7213).enabled = !fadeColors.isEmpty();

updateExplosion();
super.initGui();
}

protected void actionPerformed(GuiButton clickedButton) {
if (clickedButton.enabled) {
if (clickedButton.id == 7200) {
save();
mc.displayGuiScreen(parent);
} else if (clickedButton.id == 7203) {
// Wraps 5 back to 0 so types[type] never goes out of bounds.
type++;
if (type > 5) {
type = 0;
}
clickedButton.displayString = types[type];
} else if (clickedButton.id == 7204) {
trail = !trail;
clickedButton.displayString = trail ? "Trail" : "No Trail";
} else if (clickedButton.id == 7205) {
flicker = !flicker;
clickedButton.displayString = flicker ? "Flicker" : "No Flicker";
} else if (clickedButton.id == 7210) {
try {
// Parsed in base 16, so "ff0000" is accepted but "ffffffff" overflows int and only sets
// formatError.
colors.add(Integer.parseInt(color.getText(), 16));
colorBox.add();
getButtonFromId(7212).enabled = true;
formatError = false;
} catch (Exception ex) {
formatError = true;
}
} else if (clickedButton.id == 7211) {
try {
fadeColors.add(Integer.parseInt(color.getText(), 16));
fadeColorBox.add();
getButtonFromId(7213).enabled = true;
formatError = false;
} catch (Exception ex) {
formatError = true;
}
} else if (clickedButton.id == 7212) {
// selected is an int, so this calls remove(int), which removes by position, not by value.
colors.remove(colorBox.selected);
colorBox.remove();
if (colorBox.numElements == 0) {
clickedButton.enabled = false;
}
} else if (clickedButton.id == 7213) {
fadeColors.remove(fadeColorBox.selected);
fadeColorBox.remove();
if (fadeColorBox.numElements == 0) {
clickedButton.enabled = false;
}
}
}
super.actionPerformed(clickedButton);
}

protected void mouseClicked(int xPos, int yPos, int mouseButton) {
super.mouseClicked(xPos, yPos, mouseButton);
colorBox.mouseClick(xPos, yPos);
fadeColorBox.mouseClick(xPos, yPos);
// Matches the 4x4 grid of 15-pixel swatches drawn in drawScreen. A click at addX+40, addY+170
// gives column 2, row 1, so palette index 2+1*4=6.
if (xPos < addX + 70 && xPos > addX + 10 && yPos < addY + 210 && yPos > addY + 150) {
color.setText(Integer.toHexString(DyeColors.palette[(xPos - (addX + 10)) / 15 + ((yPos - (addY + 150)) / 15) * 4]));
}
// The compound is resynced after every click, including those that reorder or remove list entries.
updateExplosion();
}

protected void keyTyped(char keyChar, int keyCode) {
super.keyTyped(keyChar, keyCode);
updateExplosion();
}

public void drawScreen(int xPos, int yPos, float partial) {
drawBackground(0);

drawString(fontRendererObj, "Fade Colors", 115 + addX, 1 + addY, 0xffffff);
drawString(fontRendererObj, "Colors", 40 + addX, 1 + addY, 0xffffff);

drawString(fontRendererObj, "Pick a Color:", 40 + addX, 140 + addY, 0xffffff);

// Swatch i sits at column i%4 and row i/4, the same mapping mouseClicked reverses.
for (int i = 0; i < 16; i++) {
drawRect(addX + 10 + 15 * (i % 4), addY + 150 + 15 * (i / 4), addX + 25 + 15 * (i % 4), addY + 165 + 15 * (i / 4), DyeColors.palette[i] - 0x1000000);
}

try {
// ORing in 0xff000000 forces full opacity; unparsable text simply draws no preview.
drawRect(addX + 9, addY + 225, addX + 71, addY + 239, Integer.parseInt(color.getText(), 16) | 0xff000000);
} catch (Exception ex) {
}

if (formatError) {
drawString(fontRendererObj, "FORMAT", width / 2 + 15, height - addY - 110, 0xffaaaa);
drawString(fontRendererObj, "ERROR", width / 2 + 15, height - addY - 100, 0xffaaaa);
}

super.drawScreen(xPos, yPos, partial);
colorBox.draw(xPos, yPos);
colorBox.update(xPos, yPos);
fadeColorBox.draw(xPos, yPos);
fadeColorBox.update(xPos, yPos);

// The Colors tag is present only when updateExplosion found at least one color.
if (explosion.hasKey("Colors")) {
try {
List<String> names = new ArrayList<>();
FireworkUtil.addInfo(explosion, names);

drawString(fontRendererObj, names.get(0), addX + 222, addY + 5, 0xffffff);
List<String> namesString = new ArrayList<>();
for (int i = 0; i < names.size(); i++) {
// Each description line is broken at ", " and the comma is put back on each fragment so they stack
// one per row.
String[] arr = names.get(i).split(", ");
for (String each : arr) {
namesString.add(each + ',');
}
}
// Starts at 1 because fragment 0 is the start of names.get(0), already drawn as the heading.
for (int i = 1; i < namesString.size(); i++) {
drawString(fontRendererObj, namesString.get(i), addX + 230, addY + 16 + i * 10, 0xffffff);
}
} catch (Exception ex) {
drawString(fontRendererObj, "ERROR", addX + 222, addY + 5, 0xff0000);
}
} else {
drawString(fontRendererObj, "No Explosion", addX + 222, addY + 5, 0xffffff);
}
}

private void updateExplosion() {
try {
int[] colorArr = new int[colors.size()];
int[] colorFadeArr = new int[fadeColors.size()];
for (int i = 0; i < colors.size(); i++) {
colorArr[i] = colors.get(i);
}
for (int i = 0; i < fadeColors.size(); i++) {
colorFadeArr[i] = fadeColors.get(i);
}
// With no colors, all five tags are removed so the compound no longer counts as an explosion here
// or in initGui.
if (colorArr.length != 0) {
explosion.setIntArray("Colors", colorArr);
explosion.setIntArray("FadeColors", colorFadeArr);
explosion.setByte("Type", type);
explosion.setBoolean("Trail", trail);
explosion.setBoolean("Flicker", flicker);
} else {
explosion.removeTag("Colors");
explosion.removeTag("FadeColors");
explosion.removeTag("Type");
explosion.removeTag("Trail");
explosion.removeTag("Flicker");
}

// The result is discarded; this only checks the text field so formatError reflects its current
// contents.
Integer.parseInt(color.getText(), 16);

formatError = false;
} catch (Exception ex) {
ex.printStackTrace();
formatError = true;
}
}

private void save() {
// No other state is kept, so saving only writes the current lists and flags into the shared
// compound.
updateExplosion();
}
}
