// Minecraft server stand-in: loads the world file, then runs console lines as the README says.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public record MinecraftServer(ServerLevel overworld, RecipeManager getRecipeManager) {
	public static void main(String[] args) throws Exception {
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		// Callbacks receive an empty CommandBuildContext that offers no registry lookups, unlike
		// Minecraft's.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, new CommandBuildContext() {}, Commands.CommandSelection.DEDICATED));
		long seed = 0;
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		for (String line : Files.readAllLines(Path.of(args[args.length - 1]))) {
			String[] words = line.split(" ");
			if (words[0].equals("seed")) seed = Long.parseLong(words[1]);
			else if (words.length == 1) Items.registerItem(words[0], new Item());
			else {
				ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(words[2])), words.length > 3 ? Integer.parseInt(words[3]) : 1);
				recipes.add(new RecipeHolder<Recipe>(ResourceLocation.withDefaultNamespace(words[0]), switch (words[1]) {
					case "crafting_shaped" -> new ShapedRecipe(result);
					case "crafting_shapeless" -> new ShapelessRecipe(result);
					default -> new Recipe() {};
				}));
			}
		}
		MinecraftServer server = new MinecraftServer(new ServerLevel(seed), new RecipeManager(recipes));
		ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.onServerStarted(server));
		ServerPlayer player = new ServerPlayer();
		for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
			String line = console.nextLine();
			try {
				// craft lines skip the dispatcher and call assemble with no crafting grid, unlike
				// Minecraft, where assembling needs the crafting input.
				if (line.startsWith("craft ")) {
					Object recipe = recipes.stream().filter(holder -> holder.id().getPath().equals(line.substring(6))).map(RecipeHolder::value).findFirst().orElse(null);
					if (!(recipe instanceof CraftingRecipe crafting)) throw new CommandSyntaxException("Unknown crafting recipe: " + line.substring(6));
					ItemStack crafted = crafting.assemble();
					System.out.println("player receives " + crafted.getCount() + " " + BuiltInRegistries.ITEM.getKey(crafted.getItem()));
				} else dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(line.startsWith("/") ? player : null));
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
