// Stand-in for the game's NBTTagCompound: stores and returns what is set; a missing or other key gives 0, "" or empty.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Insertion order is kept, so toString lists keys in the order they were set; the game's
     * compound holds a HashMap, whose order can differ.
     */
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public void removeTag(String key) {
        values.remove(key);
    }

    public void setTag(String key, NBTBase tag) {
        values.put(key, tag);
    }

    public NBTTagList getTagList(String key, int type) {
        Object value = values.get(key);
        // The type argument is ignored; the game gives an empty list when a non-empty stored list
        // holds tags of another type.
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public NBTTagCompound getCompoundTag(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public void setShort(String key, short value) {
        values.put(key, value);
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setLong(String key, long value) {
        values.put(key, value);
    }

    public void setDouble(String key, double value) {
        values.put(key, value);
    }

    /** Stored as a byte, 1 or 0, as the game does. */
    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setIntArray(String key, int[] value) {
        values.put(key, value);
    }

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public byte getByte(String key) {
        return number(key).byteValue();
    }

    public short getShort(String key) {
        return number(key).shortValue();
    }

    public int getInteger(String key) {
        return number(key).intValue();
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public int[] getIntArray(String key) {
        Object value = values.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    /** Like the game's: byte 1b, short 1s, long 1L, double 1.0d, string "a", int array [1,2]. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            String suffix = value instanceof Byte ? "b" : value instanceof Short ? "s" : value instanceof Long ? "L" : value instanceof Double ? "d" : "";
            String shown = value instanceof String ? "\"" + value + "\"" : value instanceof int[] ? Arrays.toString((int[]) value).replace(" ", "") : String.valueOf(value);
            text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(shown).append(suffix);
        }
        return text.append('}').toString();
    }
}
