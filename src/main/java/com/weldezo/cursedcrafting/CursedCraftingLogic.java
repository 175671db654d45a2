package com.weldezo.cursedcrafting;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

public class CursedCraftingLogic {

    /**
     * Built on the first curse call in registry iteration order. The same registry order and seed
     * always give the same mapping.
     */
    private static List<Item> cursedPool = null;
    private static final Random seededRandom = new Random();
    /**
     * Default until SERVER_STARTED replaces it with the overworld seed.
     */
    private static long worldSeed = 12345L;

    // 🧠 Holds every item the server actually has a crafting recipe for
    private static List<Item> recipeOutputs = null;

    public static void setWorldSeed(long seed) {
        worldSeed = seed;
    }

    /**
     * Called once on server start. Loops every crafting recipe in the game
     * and records what output item each recipe produces.
     *
     * Matches items by checking whether the recipe's ID string equals the item's
     * registry path (like "iron_pickaxe") or starts with that path followed by "_".
     */
    public static void buildRecipeOutputs(RecipeManager recipeManager) {
        Set<Item> outputs = new LinkedHashSet<>(); // LinkedHashSet = no duplicates, keeps order

        for (RecipeHolder<?> holder : recipeManager.getRecipes()) {
            // Only handle crafting-type recipes, skip smelting/blasting/smithing etc.
            if (!(holder.value() instanceof CraftingRecipe)) continue;

            // Get the path of the recipe's unique ID, e.g. "iron_pickaxe"
            // or "iron_pickaxe_from_smithing_template" etc.
            String recipeId = holder.id().getPath();

            // Loop every item and check if this recipe belongs to it
            Item owner = null;
            for (Item item : BuiltInRegistries.ITEM) {
                if (item == Items.AIR) continue;

                String itemId = BuiltInRegistries.ITEM.getKey(item).getPath();

                // Match if recipe id equals the item id, or starts with "itemid_"
                // (covers things like "iron_pickaxe" and "iron_pickaxe_from_smithing_template")
                if (recipeId.equals(itemId) || recipeId.startsWith(itemId + "_from") || recipeId.startsWith(itemId + "_")) {
                    // The longest matching item path owns the recipe, so stone_bricks wins over stone
                    if (owner == null || itemId.length() > BuiltInRegistries.ITEM.getKey(owner).getPath().length()) owner = item;
                }
            }
            if (owner != null) outputs.add(owner);
        }

        // Replaced on every server start, and null until the first scan.
        recipeOutputs = new ArrayList<>(outputs);
    }

    /**
     * Returns the list of items that have real crafting recipes.
     * Used by CurseCommands to look up what curses into a given item.
     */
    public static List<Item> getRecipeOutputs() {
        // Returns a fresh empty list before the scan, so callers never get null.
        return recipeOutputs != null ? recipeOutputs : new ArrayList<>();
    }

    private static List<Item> getPool() {
        if (cursedPool == null) {
            List<Item> list = new ArrayList<>();
            for (Item item : BuiltInRegistries.ITEM) {
                if (item == Items.AIR) continue;
                list.add(item);
            }
            cursedPool = list;
        }
        return cursedPool;
    }

    public static ItemStack curse(ItemStack normalResult) {
        // Null and empty stacks pass through unchanged.
        if (normalResult == null || normalResult.isEmpty()) return normalResult;

        List<Item> pool = getPool();
        Item original = normalResult.getItem();

        int rawId = BuiltInRegistries.ITEM.getId(original);
        // Mixes the item's raw id into the seed, e.g. id 2 gives worldSeed ^ 5308871522. Reseeding
        // before each draw makes the result depend only on item and seed.
        seededRandom.setSeed(worldSeed ^ (rawId * 2654435761L));

        int index = seededRandom.nextInt(pool.size());
        Item cursedItem = pool.get(index);

        // Never returns the original when another item exists. It moves one slot on and wraps to
        // index 0 at the end of the pool.
        if (cursedItem == original && pool.size() > 1) {
            index = (index + 1) % pool.size();
            cursedItem = pool.get(index);
        }

        // The count is always 1, whatever the input stack held.
        return new ItemStack(cursedItem, 1);
    }
}
