import net.minecraft.client.gui.Gui;

import org.lwjgl.input.Mouse;

/**
 * A list of rows of one height, with a scroll bar in the strip right of the rows. A click selects a
 * row; holding the left button on a row and releasing it over another moves it there.
 */
public abstract class GuiScrollBox extends Gui
{
    public int xPosition;
    public int yPosition;
    /**
     * The box's width: the rows take elementWidth of it, the scroll bar the rest.
     */
    public int xWidth;
    public int elementHeight;
    public int numElements;
    public int selected;

    private final int height;
    private final int elementWidth;
    /**
     * The first row shown.
     */
    private int scroll;
    /**
     * The row the left button holds, or -1.
     */
    private int held = -1;
    private boolean draggingBar;

    public GuiScrollBox(int x, int y, int width, int height, int numElements, int elementWidth, int elementHeight)
    {
        this.xPosition = x;
        this.yPosition = y;
        this.xWidth = width;
        this.height = height;
        this.numElements = numElements;
        this.elementWidth = elementWidth;
        this.elementHeight = elementHeight;
    }

    /**
     * Draws the row at index, whose top left is (xOffset, yOffset) inside the box.
     */
    public abstract void drawElement(int index, int xOffset, int yOffset);

    /**
     * Moves the row at from to position to, counted in the list after the row is taken out.
     */
    public abstract void moveElement(int from, int to);

    private int rowsShown()
    {
        return height / elementHeight;
    }

    private int maxScroll()
    {
        return Math.max(0, numElements - rowsShown());
    }

    /**
     * The row under (x, y), or -1.
     */
    private int rowAt(int x, int y)
    {
        if (x < xPosition || x >= xPosition + elementWidth || y < yPosition || y >= yPosition + rowsShown() * elementHeight)
        {
            return -1;
        }
        int row = scroll + (y - yPosition) / elementHeight;
        return row < numElements ? row : -1;
    }

    public void draw(int mouseX, int mouseY)
    {
        drawRect(xPosition, yPosition, xPosition + xWidth, yPosition + height, 0x80000000);
        for (int i = scroll; i < Math.min(numElements, scroll + rowsShown()); ++i)
        {
            int yOffset = (i - scroll) * elementHeight;
            drawElement(i, 0, yOffset);
            if (i == selected)
            {
                drawRect(xPosition, yPosition + yOffset, xPosition + elementWidth, yPosition + yOffset + elementHeight, 0x40FFFFFF);
            }
        }
        if (maxScroll() > 0)
        {
            int barHeight = height * rowsShown() / numElements;
            int barTop = yPosition + (height - barHeight) * scroll / maxScroll();
            drawRect(xPosition + elementWidth, barTop, xPosition + xWidth, barTop + barHeight, 0xFFC0C0C0);
        }
    }

    /**
     * Called every frame: while the left button is held it drags the scroll bar; when it is
     * released over another row, the held row moves there.
     */
    public void update(int mouseX, int mouseY)
    {
        if (Mouse.isButtonDown(0))
        {
            if (draggingBar)
            {
                scrollTo(mouseY);
            }
            return;
        }
        int row = rowAt(mouseX, mouseY);
        if (held != -1 && row != -1 && row != held)
        {
            moveElement(held, row);
            selected = row;
        }
        held = -1;
        draggingBar = false;
    }

    public void mouseClick(int x, int y)
    {
        int row = rowAt(x, y);
        if (row != -1)
        {
            selected = held = row;
        }
        else if (x >= xPosition + elementWidth && x < xPosition + xWidth && y >= yPosition && y < yPosition + height)
        {
            draggingBar = true;
            scrollTo(y);
        }
    }

    private void scrollTo(int y)
    {
        scroll = Math.min(maxScroll(), Math.max(0, (y - yPosition) * (maxScroll() + 1) / height));
    }

    public void add()
    {
        ++numElements;
    }

    /**
     * Keeps selected inside the shortened list.
     */
    public void remove()
    {
        --numElements;
        selected = Math.max(0, Math.min(selected, numElements - 1));
        scroll = Math.min(scroll, maxScroll());
    }
}
