// Stand-in for net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	// Double, Integer and String values stand for those tags.
	private final Map<String, Object> tags = new TreeMap<>();

	public void put(String key, CompoundTag value) { tags.put(key, value); }
	public void putDouble(String key, double value) { tags.put(key, value); }
	public void putInt(String key, int value) { tags.put(key, value); }
	public void putString(String key, String value) { tags.put(key, value); }
	public double getDouble(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public Set<String> getAllKeys() { return tags.keySet(); }
	public boolean isEmpty() { return tags.isEmpty(); }

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag t ? t.copy() : v));
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		// Keys are never quoted and only double quotes are escaped, so this output differs from
		// the game's SNBT for keys holding a colon or strings holding backslashes.
		tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v instanceof Double ? v + "d" : v instanceof String ? '"' + ((String) v).replace("\"", "\\\"") + '"' : v));
		return sb.append('}').toString();
	}
}
