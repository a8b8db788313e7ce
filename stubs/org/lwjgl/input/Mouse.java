// Stand-in for LWJGL 2's Mouse: the held buttons, which the host (example, tests) sets.
package org.lwjgl.input;

public class Mouse {
    private static final boolean[] down = new boolean[3];

    public static boolean isButtonDown(int button) {
        return down[button];
    }

    public static void setButtonDown(int button, boolean isDown) {
        down[button] = isDown;
    }
}
