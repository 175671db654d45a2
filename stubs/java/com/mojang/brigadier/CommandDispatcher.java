// Brigadier stand-in.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	/**
	 * Returns nothing here, while Brigadier's register returns the built LiteralCommandNode.
	 */
	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		Command<S> command = root.find(input.strip(), arguments);
		if (command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return command.run(new CommandContext<>(source, arguments));
	}
}
