// Stand-in for the host (Minecraft).
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.List;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes;

    public RecipeManager(List<RecipeHolder<?>> recipes) {
        this.recipes = recipes;
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return recipes;
    }
}
