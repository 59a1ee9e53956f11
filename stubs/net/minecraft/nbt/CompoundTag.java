// Stand-in for Minecraft's CompoundTag, so the mod runs without the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values: numbers, strings, int arrays and tags, with the game's type numbers. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	/** Host side: puts a number, String, int[] or Tag. */
	public CompoundTag put(String key, Object value) {
		values.put(key, value);
		return this;
	}

	/** Host side: a copy holding the same values. */
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number number ? number.intValue() : 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String text ? text : "";
	}

	public int[] m_128465_(String key) {
		return values.get(key) instanceof int[] array ? array : new int[0];
	}

	/** The list, when every element has the type; else a new empty list. */
	public ListTag m_128437_(String key, int type) {
		return values.get(key) instanceof ListTag list && list.stream().allMatch(tag -> typeOf(tag) == type)
			? list : new ListTag();
	}

	public boolean m_128425_(String key, int type) {
		return values.containsKey(key) && typeOf(values.get(key)) == type;
	}

	private static int typeOf(Object value) {
		return value instanceof Number ? 3 : value instanceof String ? 8 : value instanceof ListTag ? 9
			: value instanceof CompoundTag ? 10 : value instanceof int[] ? 11 : 0;
	}
}
