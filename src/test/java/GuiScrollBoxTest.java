/*
 * Tests GuiScrollBox through a subclass that reorders a list of six letters, setting the mouse
 * button itself to drive update.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Mouse;

public class GuiScrollBoxTest
{
    /** Rows of 10 in a box 40 high at (0, 0): four rows shown, the scroll bar at x 50 to 60. */
    private final List<String> rows = new ArrayList<String>(Arrays.asList("a", "b", "c", "d", "e", "f"));
    private final GuiScrollBox box = new GuiScrollBox(0, 0, 60, 40, rows.size(), 50, 10) {
        @Override
        public void drawElement(int index, int xOffset, int yOffset)
        {
        }

        @Override
        public void moveElement(int from, int to)
        {
            rows.add(to, rows.remove(from));
        }
    };

    /**
     * A press, a frame at the start and a frame at the target with the button down, then a frame
     * after release, which is when the held row moves.
     */
    private void drag(int fromY, int toY)
    {
        Mouse.setButtonDown(0, true);
        box.mouseClick(5, fromY);
        box.update(5, fromY);
        box.update(5, toY);
        Mouse.setButtonDown(0, false);
        box.update(5, toY);
    }

    @Test
    public void clickSelectsARowAndOutsideChangesNothing()
    {
        box.mouseClick(5, 25);
        assertEquals(2, box.selected);
        box.mouseClick(5, 45);
        box.mouseClick(70, 5);
        assertEquals(2, box.selected);
    }

    @Test
    public void dragMovesTheRowWhereItIsReleased()
    {
        drag(5, 25);
        assertEquals(Arrays.asList("b", "c", "a", "d", "e", "f"), rows);
        assertEquals(2, box.selected);
        drag(35, 15);
        assertEquals(Arrays.asList("b", "d", "c", "a", "e", "f"), rows);
    }

    @Test
    public void scrollBarReachesTheLastRowAndRemovingItKeepsSelectionInTheList()
    {
        // A click at y 39 in the bar gives 39 * 3 / 40 = 2, the maximum scroll for six rows in
        // four, so y 35 is then row 5.
        box.mouseClick(55, 39);
        box.mouseClick(5, 35);
        assertEquals(5, box.selected);
        rows.remove(box.selected);
        // With five rows left, selected drops from 5 to 4 and scroll from 2 to 1, so y 35 now hits
        // row 4.
        box.remove();
        assertEquals(4, box.selected);
        box.mouseClick(5, 35);
        assertEquals(4, box.selected);
    }
}
