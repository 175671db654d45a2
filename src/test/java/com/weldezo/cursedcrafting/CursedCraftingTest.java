package com.weldezo.cursedcrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Starts the stand-in host as the README does, types console lines and gives back all it printed. */
class CursedCraftingTest {

	static String start(String typed, String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher"));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		process.getOutputStream().write(typed.getBytes(StandardCharsets.UTF_8));
		process.getOutputStream().close();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	@Test
	void loadsAsClientAndLocksTheWorldSeed() throws Exception {
		String output = start("", "--client", "stubs/world.txt");
		assertTrue(output.contains("Cursed Crafting loaded!") && output.contains("world seed locked to 20261216"), output);
	}

	@Test
	void findcurseAnswersPlayersOnly() throws Exception {
		String output = start("/findcurse stick\n/findcurse Nothing Like It\n/findcurse\nfindcurse stick\n", "stubs/world.txt");
		assertTrue(output.contains("to player: §e=== What curses into §bstick"), output);
		assertTrue(output.contains("to player: §cNot found: §fnothing_like_it"), output);
		assertTrue(output.contains("to player: §cUnknown or incomplete command"), output);
		assertTrue(output.contains("\nA player is required to run this command here"), output);
		assertEquals(1, output.split("What curses into").length - 1, output);
	}

	@Test
	void findcurseListsCraftingRecipeOutputsOnly() throws Exception {
		Path world = Files.writeString(Files.createTempFile("world", ".txt"), "seed 7\nitems stick iron_ingot charcoal\n"
				+ "recipe stick crafting_shaped stick\nrecipe iron_ingot_from_iron_block crafting_shapeless iron_ingot\nrecipe charcoal smelting charcoal\n");
		String output = start("/findcurse stick\n/findcurse iron_ingot\n/findcurse charcoal\n", world.toString());
		assertTrue(output.contains("§fstick §arecipe!") && output.contains("§firon_ingot §arecipe!"), output);
		assertFalse(output.contains("§fcharcoal §arecipe!"), output);
	}
}
