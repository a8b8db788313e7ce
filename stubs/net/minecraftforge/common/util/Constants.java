// Stand-in for Forge's Constants: the NBT type id the project reads lists with.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_COMPOUND = 10;
    }
}
