// Stand-in for Minecraft's server: loads a world file, then runs console lines, "/" ones as the player.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public record MinecraftServer(ServerLevel overworld, RecipeManager getRecipeManager) {
	public static void main(String[] args) throws Exception {
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		CommandBuildContext registries = new CommandBuildContext() {};
		Commands.CommandSelection environment = args.length > 1 ? Commands.CommandSelection.INTEGRATED : Commands.CommandSelection.DEDICATED;
		CommandRegistrationCallback.EVENT.invoke(callback -> callback.register(dispatcher, registries, environment));
		long seed = 0;
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		for (String line : Files.readAllLines(Path.of(args[args.length - 1]))) {
			String[] words = line.split(" ");
			if (words[0].equals("seed")) seed = Long.parseLong(words[1]);
			if (words[0].equals("items")) for (int i = 1; i < words.length; i++) Items.registerItem(words[i], new Item());
			if (!words[0].equals("recipe")) continue;
			ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[3])), words.length > 4 ? Integer.parseInt(words[4]) : 1);
			Recipe<?> recipe = switch (words[2]) {
				case "crafting_shaped" -> new ShapedRecipe(result);
				case "crafting_shapeless" -> new ShapelessRecipe(result);
				default -> new SmeltingRecipe(result);
			};
			recipes.add(new RecipeHolder<>(ResourceLocation.parse(words[1]), recipe));
		}
		MinecraftServer server = new MinecraftServer(new ServerLevel(seed), new RecipeManager(recipes));
		ServerLifecycleEvents.SERVER_STARTED.invoke(listener -> listener.onServerStarted(server));
		ServerPlayer player = new ServerPlayer();
		for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
			String line = console.nextLine();
			boolean asPlayer = line.startsWith("/");
			try {
				dispatcher.execute(asPlayer ? line.substring(1) : line, new CommandSourceStack(asPlayer ? player : null));
			} catch (CommandSyntaxException e) {
				if (asPlayer) player.sendSystemMessage(Component.literal("§c" + e.getMessage()));
				else System.out.println(e.getMessage());
			}
		}
	}
}
