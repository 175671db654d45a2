// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	private final List<ResourceLocation> keys = new ArrayList<>();
	private final List<T> values = new ArrayList<>();

	public T register(ResourceLocation key, T value) {
		keys.add(key);
		values.add(value);
		return value;
	}

	public ResourceLocation getKey(T value) { return keys.get(getId(value)); }

	public int getId(T value) { return values.indexOf(value); }

	public T get(ResourceLocation key) { return values.get(keys.indexOf(key)); }

	public Iterator<T> iterator() { return values.iterator(); }
}
