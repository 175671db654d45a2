// Stand-in for the host (Minecraft).
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final RecipeManager recipeManager;

    public MinecraftServer(ServerLevel overworld, RecipeManager recipeManager) {
        this.overworld = overworld;
        this.recipeManager = recipeManager;
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }
}
