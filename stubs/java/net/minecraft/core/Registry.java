// Minecraft stand-in.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends ArrayList<T> {
	private final List<ResourceLocation> keys = new ArrayList<>();

	public T register(ResourceLocation key, T value) {
		keys.add(key);
		add(value);
		return value;
	}

	public ResourceLocation getKey(T value) { return keys.get(indexOf(value)); }
	public int getId(T value) { return indexOf(value); }
	/**
	 * An unknown key throws here instead of giving a null or default value.
	 */
	public T get(ResourceLocation key) { return get(keys.indexOf(key)); }
}
