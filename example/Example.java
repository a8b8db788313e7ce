/*
 * Reads commands one line at a time and drives the dialogs against one shared tag. main turns a
 * malformed line into the help text, run dispatches on the first word, and moveTo sets the mouse
 * position that later clicks and frames use. Dialogs opened over the same tag load what earlier
 * ones saved there. After each line, main reports if the dialog that was open is gone.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.input.Mouse;

/**
 * The game's part: a 427x240 screen and one item tag, with the dialogs driven by commands read
 * from standard input, one a line. Each input is followed by a frame drawn at the mouse.
 */
public class Example
{
    private static final String HELP = "commands: open enchant [tag name] | open attributes [tag name] | open firework"
            + " | click X Y | drag X1 Y1 X2 Y2 | type TEXT | key CODE | show | tag";

    private static final Minecraft mc = new Minecraft(427, 240);
    private static final NBTTagCompound tag = new NBTTagCompound();
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws IOException
    {
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; )
        {
            // Taken before run so the message below appears only on the line whose handling left
            // no screen.
            boolean wasOpen = mc.currentScreen != null;
            try
            {
                run(line.trim().split(" +"), line);
            }
            catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e)
            {
                // Reached for an unknown command, a missing argument such as "click 5", or a bad
                // number, since NumberFormatException is an IllegalArgumentException; no frame is
                // drawn then.
                System.out.println(HELP);
            }
            if (wasOpen && mc.currentScreen == null)
            {
                System.out.println("The dialog has closed.");
            }
        }
    }

    private static void run(String[] word, String line)
    {
        GuiWithTextBoxes screen = (GuiWithTextBoxes) mc.currentScreen;
        // This is a substring test, so an empty first word also gets this message when no dialog
        // is open.
        if (screen == null && "click drag type key".contains(word[0]))
        {
            System.out.println("No dialog is open.");
            return;
        }
        if (word[0].equals("open") && word[1].equals("enchant"))
        {
            // Without a third word the list goes under "ench"; the attributes dialog below
            // defaults the same way to "AttributeModifiers".
            mc.displayGuiScreen(new GuiChooseEnchantment(tag, null, word.length > 2 ? word[2] : "ench"));
        }
        else if (word[0].equals("open") && word[1].equals("attributes"))
        {
            mc.displayGuiScreen(new GuiChooseAttributes(tag, null, word.length > 2 ? word[2] : "AttributeModifiers"));
        }
        else if (word[0].equals("open") && word[1].equals("firework"))
        {
            // The compound is created once, then edited in place: getCompoundTag returns the
            // stored compound, so the dialog's changes land inside tag.
            if (!tag.hasKey("Explosion"))
            {
                tag.setTag("Explosion", new NBTTagCompound());
            }
            mc.displayGuiScreen(new GuiChooseFireworkStar(tag.getCompoundTag("Explosion"), null));
        }
        else if (word[0].equals("click"))
        {
            moveTo(word[1], word[2]);
            screen.mouseClicked(mouseX, mouseY, 0);
        }
        else if (word[0].equals("drag"))
        {
            moveTo(word[1], word[2]);
            // The button is held through the frame at the start point and released before the
            // frame at the end of run, so a scroll box sees the press, then the release over the
            // target row, and moves the row there.
            Mouse.setButtonDown(0, true);
            screen.mouseClicked(mouseX, mouseY, 0);
            mc.drawFrame(mouseX, mouseY);
            moveTo(word[3], word[4]);
            mc.drawFrame(mouseX, mouseY);
            Mouse.setButtonDown(0, false);
        }
        else if (word[0].equals("type") && line.trim().length() > 5)
        {
            // Everything after "type " is sent, inner spaces included; "type" alone is too short
            // and falls through to the help.
            for (char c : line.trim().substring(5).toCharArray())
            {
                screen.keyTyped(c, 0);
                mc.drawFrame(mouseX, mouseY);
            }
        }
        else if (word[0].equals("key"))
        {
            screen.keyTyped('\0', Integer.parseInt(word[1]));
        }
        else if (word[0].equals("show"))
        {
            for (String drawn : Minecraft.frame)
            {
                System.out.println(drawn);
            }
            // Returns without drawing, so show prints the frame left by the previous command.
            return;
        }
        else if (word[0].equals("tag"))
        {
            System.out.println(tag);
            return;
        }
        else
        {
            throw new IllegalArgumentException();
        }
        mc.drawFrame(mouseX, mouseY);
    }

    private static void moveTo(String x, String y)
    {
        mouseX = Integer.parseInt(x);
        mouseY = Integer.parseInt(y);
    }
}
