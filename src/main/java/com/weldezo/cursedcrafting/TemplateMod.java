/*
 * Mod entry point that registers /findcurse at load time. When the server starts, it copies the
 * overworld seed into CursedCraftingLogic and builds the recipe output list, so curse results and
 * /findcurse answers follow the current world.
 */
package com.weldezo.cursedcrafting;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {

	public static final String MOD_ID = "cursedcrafting";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Cursed Crafting loaded!");

		CurseCommands.register();

		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			long seed = server.overworld().getSeed();
			CursedCraftingLogic.setWorldSeed(seed);

			// Build the real recipe output list so /findcurse knows what's actually craftable
			CursedCraftingLogic.buildRecipeOutputs(server.getRecipeManager());

			LOGGER.info("Cursed Crafting: world seed locked to " + seed);
		});
	}
}
