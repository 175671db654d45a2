// Stand-in for Minecraft's server: loads a world file, then runs console lines, "/" ones as the player.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;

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
            switch (words[0]) {
                case "seed" -> seed = Long.parseLong(words[1]);
                case "items" -> List.of(words).subList(1, words.length).forEach(id -> Items.registerItem(id, new Item()));
                case "recipe" -> {
                    ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[3])), words.length > 4 ? Integer.parseInt(words[4]) : 1);
                    Recipe<?> recipe = switch (words[2]) {
                        case "crafting_shaped" -> new ShapedRecipe(result);
                        case "crafting_shapeless" -> new ShapelessRecipe(result);
                        default -> new SmeltingRecipe(result);
                    };
                    recipes.add(new RecipeHolder<>(ResourceLocation.parse(words[1]), recipe));
                }
            }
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
