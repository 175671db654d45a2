// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;

public record MinecraftServer(ServerLevel overworld, RecipeManager getRecipeManager) {
}
