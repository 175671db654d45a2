// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record ShapedRecipe(ItemStack result) implements CraftingRecipe {
}
