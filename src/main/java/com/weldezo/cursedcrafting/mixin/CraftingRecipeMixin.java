/*
 * Hooks the assemble method of both shaped and shapeless recipes, so each stack they return passes
 * through CursedCraftingLogic.curse before reaching the caller.
 */
package com.weldezo.cursedcrafting.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import com.weldezo.cursedcrafting.CursedCraftingLogic;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;

@Mixin({ShapedRecipe.class, ShapelessRecipe.class})
public class CraftingRecipeMixin {
	@Inject(method = "assemble", at = @At("RETURN"), cancellable = true)
	private void curse(CallbackInfoReturnable<ItemStack> cir) {
		// cancellable = true is required here because setReturnValue cancels the callback.
		cir.setReturnValue(CursedCraftingLogic.curse(cir.getReturnValue()));
	}
}
