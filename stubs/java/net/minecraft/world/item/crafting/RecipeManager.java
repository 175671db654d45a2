// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.Collection;

public record RecipeManager(Collection<RecipeHolder<?>> getRecipes) {
}
