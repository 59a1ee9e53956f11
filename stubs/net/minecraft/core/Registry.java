// Stand-in for Minecraft's Registry, so the mod runs without the game.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Maps ids to values in registration order; unknown ids and values give the default entry. */
public class Registry<T> implements Iterable<T> {
	private final ResourceLocation defaultId;
	private final List<T> values = new ArrayList<>();
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

	public Registry(String defaultPath) {
		defaultId = new ResourceLocation("minecraft", defaultPath);
	}

	/** Host side: the game and mods register their content under an id. */
	public <V extends T> V register(ResourceLocation id, V value) {
		values.add(value);
		byId.put(id, value);
		ids.put(value, id);
		return value;
	}

	public ResourceLocation m_7981_(T value) {
		return ids.getOrDefault(value, defaultId);
	}

	public T m_7745_(ResourceLocation id) {
		return byId.getOrDefault(id, byId.get(defaultId));
	}

	/** Host side: the number the network sends for a value. */
	public int getId(T value) {
		return values.indexOf(value);
	}

	public T byId(int id) {
		return values.get(id);
	}

	@Override
	public Iterator<T> iterator() {
		return values.iterator();
	}
}
