/*
 * Registers a /findcurse command that turns the typed name into a registered item and then works
 * backwards through the curse mapping. Each item in CursedCraftingLogic's recipe output list is
 * run through curse, and every output whose cursed result is the requested item is sent to the
 * player as a recipe to craft. The results depend on the world seed and the output list set at
 * server start; until then getRecipeOutputs is empty, so nothing matches.
 */
package com.weldezo.cursedcrafting;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CurseCommands {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(Commands.literal("findcurse")
                    .then(Commands.argument("item", StringArgumentType.greedyString())
                            .executes(context -> {
                                // The input is normalised to a bare registry path, so
                                // "Minecraft:Iron Pickaxe" becomes "minecraft:iron pickaxe", then
                                // "minecraft:iron_pickaxe", then "iron_pickaxe". Any other
                                // namespace prefix stays in the string and will not equal a path.
                                String input = StringArgumentType.getString(context, "item")
                                        .toLowerCase().trim()
                                        .replace(" ", "_")
                                        .replace("minecraft:", "");

                                // Throws when the command source is not a player, such as the
                                // server console, so only players can run the lookup.
                                ServerPlayer player = context.getSource().getPlayerOrException();

                                // Find the target item
                                Item targetItem = null;
                                // Matching uses the path alone and ignores the namespace. If two
                                // namespaces share a path, the first item in registry order wins.
                                for (Item item : BuiltInRegistries.ITEM) {
                                    if (item == Items.AIR) continue;
                                    String path = BuiltInRegistries.ITEM.getKey(item).getPath();
                                    if (path.equals(input)) {
                                        targetItem = item;
                                        break;
                                    }
                                }

                                if (targetItem == null) {
                                    player.sendSystemMessage(Component.literal(
                                            "§cNot found: §f" + input + " §c| Try: §f/findcurse iron_pickaxe"
                                    ));
                                    return 0;
                                }

                                int count = 0;
                                player.sendSystemMessage(Component.literal(
                                        "§e=== What curses into §b" + input + " §e==="
                                ));

                                // Loop over the REAL recipe outputs pre-collected at startup
                                for (Item recipeOutput : CursedCraftingLogic.getRecipeOutputs()) {
                                    // curse reseeds from the world seed and the item's raw id, so
                                    // each output always maps to the same cursed item for a given
                                    // seed. That fixed mapping is what makes this reverse search
                                    // reliable.
                                    ItemStack cursed = CursedCraftingLogic.curse(new ItemStack(recipeOutput));
                                    if (cursed.getItem() == targetItem) {
                                        String id = BuiltInRegistries.ITEM.getKey(recipeOutput).getPath();
                                        player.sendSystemMessage(Component.literal(
                                                "§a-> Craft the §f" + id + " §arecipe!"
                                        ));
                                        count++;
                                        // Only the first ten matches are listed, and any further
                                        // ones are dropped without notice.
                                        if (count >= 10) break;
                                    }
                                }

                                if (count == 0) {
                                    player.sendSystemMessage(Component.literal(
                                            "§eNothing found for §b" + input + " §ethis session."
                                    ));
                                } else {
                                    player.sendSystemMessage(Component.literal(
                                            "§7Use a recipe book or JEI to look up that recipe!"
                                    ));
                                }
                                // Returns 1 even when count is 0, because the "nothing found" case
                                // still counts as a completed command.
                                return 1;
                            })
                    )
            );
        });
    }
}
