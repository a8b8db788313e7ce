/*
 * A 23 by 13 page-arrow button drawn from the book texture, choosing its sprite by direction and
 * hover, and tinted grey when disabled.
 */
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

class GuiButtonMoreItems extends GuiButton
{
    /** True for pointing right (next page), false for pointing left (previous page). */
    private final boolean nextPage;

    public GuiButtonMoreItems(int id, int x, int y, boolean nextPage)
    {
        super(id, x, y, 23, 13, "");
        this.nextPage = nextPage;
    }

    /**
     * Draws this button to the screen.
     */
    public void drawButton(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.visible)
        {
            // Hover is tested against the button's own rectangle, with the right and bottom edges
            // excluded.
            boolean hovered = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            if (!enabled) GL11.glColor3d(.5, .5, .5);
            else GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            mc.getTextureManager().bindTexture(new ResourceLocation("textures/gui/book.png"));
            int textureX = 0;
            int textureY = 192;

            // Sprites start at (0,192): hover moves 23 right and a previous-page arrow 13 down, so
            // a hovered left arrow uses (23,205).
            if (hovered && enabled)
            {
                textureX += 23;
            }

            if (!this.nextPage)
            {
                textureY += 13;
            }

            this.drawTexturedModalRect(this.xPosition, this.yPosition, textureX, textureY, 23, 13);
        }
    }
}
