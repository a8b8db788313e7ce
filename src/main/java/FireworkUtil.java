import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Describes a firework explosion compound in lines of text.
 */
public class FireworkUtil
{
    /**
     * The language key of each dye in DyeColors.palette, in the same order.
     */
    private static final String[] dyeNames = new String[] {
            "black", "red", "green", "brown", "blue", "purple", "cyan", "silver",
            "gray", "pink", "lime", "yellow", "lightBlue", "magenta", "orange", "white",
    };

    /**
     * Adds the shape, the colours, the fade colours (if any), then Trail and Twinkle when set.
     */
    public static void addInfo(NBTTagCompound explosion, List<String> lines)
    {
        byte type = explosion.getByte("Type");
        lines.add(I18n.format(type >= 0 && type <= 4 ? "item.fireworksCharge.type." + type : "item.fireworksCharge.type"));
        lines.add(colorNames(explosion.getIntArray("Colors")));
        int[] fadeColors = explosion.getIntArray("FadeColors");
        if (fadeColors.length > 0)
        {
            lines.add(I18n.format("item.fireworksCharge.fadeTo") + " " + colorNames(fadeColors));
        }
        if (explosion.getBoolean("Trail"))
        {
            lines.add(I18n.format("item.fireworksCharge.trail"));
        }
        if (explosion.getBoolean("Flicker"))
        {
            lines.add(I18n.format("item.fireworksCharge.flicker"));
        }
    }

    /**
     * The colours' names joined with ", "; a colour outside the palette is Custom.
     */
    private static String colorNames(int[] colors)
    {
        String names = "";
        for (int color : colors)
        {
            int dye = ArrayUtils.indexOf(DyeColors.palette, color);
            names += (names.isEmpty() ? "" : ", ") + I18n.format(dye < 0 ? "item.fireworksCharge.customColor" : "item.fireworksCharge." + dyeNames[dye]);
        }
        return names;
    }
}
