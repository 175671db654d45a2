// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record ShapelessRecipe(ItemStack result) implements CraftingRecipe {
	/**
	 * Takes no arguments, unlike vanilla assemble, which receives the crafting input and registry
	 * lookup.
	 */
	public ItemStack assemble() { return result.copy(); }
}
