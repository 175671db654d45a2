// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	/**
	 * Only AIR is registered up front here; Minecraft's Items declares every vanilla item.
	 */
	public static final Item AIR = registerItem("air", new Item());

	public static Item registerItem(String id, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item); }
}
