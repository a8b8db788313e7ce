// Stand-in for the game's EnumChatFormatting: the two colours the project uses.
package net.minecraft.util;

public enum EnumChatFormatting {
    BLUE('9'),
    RED('c');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
