/*
 * Draws shadowed text one character at a time so formatting codes stay visible. Each § sign is
 * drawn bare, and every other character is prefixed with the codes active so far, so a code letter
 * shows in the style it starts. getCharWidth gives § a width of 4.
 */
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRendererNoColor extends FontRenderer {
    public FontRendererNoColor(GameSettings gameSettings, ResourceLocation location, TextureManager textureManager, boolean unicode) {
        super(gameSettings, location, textureManager, unicode);
    }

    @Override
    public int drawStringWithShadow(String str, int x, int y, int color) {
        int currentX = x;
        String formatChars = "";

        // Draw one character at a time, re-applying the active formatting codes before each one
        for (int i = 0; i < str.length(); ++i) {
            // Each draw starts one pixel left of where the previous one reported ending, and the
            // return adds that pixel back once. For "§aHi" the draws are "§", "§aa", "§aH" and
            // "§ai", so the letter a itself shows green.
            currentX = this.drawString((str.charAt(i) == '§' ? "" : getFormat(formatChars)) + str.charAt(i), currentX, y, color, true) - 1;
            if (str.charAt(i) == '§' && i + 1 < str.length()) {
                // A colour code replaces all active codes, k-o add a style, and anything else,
                // including 'r', clears them.
                if ("0123456789abcdef".indexOf(str.charAt(i + 1)) != -1)
                    formatChars = str.charAt(i + 1) + "";
                else if ("klmno".indexOf(str.charAt(i + 1)) != -1)
                    formatChars = formatChars + str.charAt(i + 1);
                else
                    formatChars = "";
            }

        }
        return currentX + 1;
    }

    private String getFormat(String str)
    {
        String format = "";
        for (char ch : str.toCharArray())
        {
            format += "§";
            format += ch;
        }
        return format;
    }

    @Override
    public int getCharWidth(char character) {
        // Measured widths then include the bare § signs drawn above.
        if (character == '§')
            return 4;
        return super.getCharWidth(character);
    }
}
