// Stand-in for the game's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public void appendTag(NBTBase tag) {
        tags.add(tag);
    }

    public int tagCount() {
        return tags.size();
    }

    /** The compound at index, or a new empty one where there is none, as the game gives. */
    public NBTTagCompound getCompoundTagAt(int index) {
        NBTBase tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
