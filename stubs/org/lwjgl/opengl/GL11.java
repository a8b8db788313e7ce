// Stand-in for LWJGL 2's GL11: keeps the colour set, for the frame record.
package org.lwjgl.opengl;

public class GL11 {
    /** The current colour as "r,g,b,a". */
    public static String color = "1.0,1.0,1.0,1.0";

    public static void glColor3d(double red, double green, double blue) {
        glColor4f((float) red, (float) green, (float) blue, 1.0F);
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
        color = red + "," + green + "," + blue + "," + alpha;
    }
}
