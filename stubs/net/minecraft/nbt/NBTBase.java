// Stand-in for the game's NBTBase: what a compound or a list holds as a tag.
package net.minecraft.nbt;

public abstract class NBTBase {
}
