// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Tag> implements Tag {
	public boolean contains(String key) { return containsKey(key); }
	public void putString(String key, String value) { put(key, new StringTag(value)); }
	public void putInt(String key, int value) { put(key, new IntTag(value)); }
	public String getStringOr(String key, String defaultValue) { return get(key) instanceof StringTag s ? s.value() : defaultValue; }
	/**
	 * Only IntTag counts here; Minecraft also converts other numeric tags.
	 */
	public int getIntOr(String key, int defaultValue) { return get(key) instanceof IntTag i ? i.value() : defaultValue; }
}
