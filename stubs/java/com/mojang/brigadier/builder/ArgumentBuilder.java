// Brigadier stand-in: one builder for literals and greedy string arguments.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;

public class ArgumentBuilder<S> {
	private final String name;
	private final StringArgumentType type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Command<S> command;

	public ArgumentBuilder(String name, StringArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public Command<S> find(String rest, Map<String, Object> arguments) {
		if (rest.isEmpty()) return command;
		for (ArgumentBuilder<S> child : children) {
			// An argument child takes the whole rest unparsed, and later siblings are never tried;
			// Brigadier parses every alternative.
			if (child.type != null) {
				arguments.put(child.name, rest);
				return child.command;
			}
			if (rest.equals(child.name) || rest.startsWith(child.name + " ")) return child.find(rest.substring(child.name.length()).strip(), arguments);
		}
		return null;
	}
}
