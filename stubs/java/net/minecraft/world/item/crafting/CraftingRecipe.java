// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface CraftingRecipe extends Recipe {
	/**
	 * Takes no crafting input here, unlike Minecraft's assemble.
	 */
	ItemStack assemble();
}
