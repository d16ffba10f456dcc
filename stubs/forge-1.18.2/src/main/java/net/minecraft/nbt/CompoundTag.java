// Stand-in for Minecraft's CompoundTag: named values, printed as SNBT.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	public void m_128365_(String key, CompoundTag value) {
		tags.put(key, value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public void m_128344_(String key, byte value) {
		tags.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/**
	 * Only a stored double reads back; Minecraft's getDouble also converts other numeric tags.
	 */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	/**
	 * Likewise only a stored byte; Minecraft reads any numeric tag.
	 */
	public byte m_128445_(String key) {
		return tags.get(key) instanceof Byte value ? value : 0;
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public Object get(String key) {
		return tags.get(key);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		tags.forEach((key, value) -> out.append(',').append(key).append(':').append(value instanceof String text
				? '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"' : value + (value instanceof Double ? "d" : value instanceof Byte ? "b" : "")));
		return "{" + out.substring(Math.min(1, out.length())) + "}";
	}
}
