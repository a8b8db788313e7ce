// Stand-in for the game's ItemStack: the number format its tooltips use.
package net.minecraft.item;

import java.text.DecimalFormat;

public class ItemStack {
    public static final DecimalFormat field_111284_a = new DecimalFormat("#.###");
}
