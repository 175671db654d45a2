/*
 * End-to-end tests: each case starts a child JVM through the stub launcher, types lines into its
 * standard input and checks the combined output text. Every case is a fresh process, so comparing
 * two runs shows whether the curse stays the same across starts.
 */
package com.weldezo.cursedcrafting;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CursedCraftingTest {

	/**
	 * Appends the stub world file as the last argument, which the server reads. Closing stdin lets
	 * the console loop end, and the output is read fully before waitFor so a full pipe cannot
	 * stall the child.
	 */
	static String start(String typed, String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher"));
		command.addAll(List.of(args));
		command.add("stubs/world.txt");
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		process.getOutputStream().write(typed.getBytes());
		process.getOutputStream().close();
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	@Test
	void loadsAsClientAndLocksTheWorldSeed() throws Exception {
		String output = start("", "--client");
		assertTrue(output.contains("Cursed Crafting loaded!") && output.contains("world seed locked to 20261216"), output);
	}

	@Test
	void findcurseAnswersPlayersOnly() throws Exception {
		// The last line has no slash, so it runs without a player and gets the player-required
		// error.
		String output = start("/findcurse stick\n/findcurse Nothing Like It\nfindcurse stick\n");
		assertTrue(output.contains("to player: §cNot found: §fnothing_like_it") && output.contains("\nA player is required"), output);
		assertEquals(1, output.split("to player: §e=== What curses into §bstick").length - 1, output);
	}

	@Test
	void findcurseListsCraftingRecipeOutputsOnly() throws Exception {
		String output = start("/findcurse " + String.join("\n/findcurse ", "stick", "oak_planks", "charcoal", "iron_ingot", "glass", "glass_pane") + "\n");
		assertTrue(output.contains("§fglass_pane §arecipe!") && output.contains("§firon_ingot §arecipe!") && !output.contains("§fcharcoal"), output);
	}

	@Test
	void craftingGivesTheSameCursedItemOnEveryStart() throws Exception {
		String cursed = start("craft stick\n").replaceAll("(?s).*player receives 1 minecraft:(\\w+).*", "$1");
		assertNotEquals("stick", cursed);
		String again = start("craft stick\n/findcurse " + cursed + "\n");
		assertTrue(again.contains("player receives 1 minecraft:" + cursed + "\n") && again.contains("§fstick §arecipe!"), again);
	}
}
