// Stand-in for Minecraft: named values, written as JSON text.
package net.minecraft.nbt;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	/**
	 * Writes JSON, where Minecraft writes SNBT text.
	 */
	@Override
	public String toString() {
		return new Gson().toJson(tags);
	}

	@SuppressWarnings("unchecked")
	public static CompoundTag parse(String text) {
		CompoundTag tag = new CompoundTag();
		tag.tags.putAll(new Gson().fromJson(text, Map.class));
		return tag;
	}
}
