// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	/**
	 * Only DEDICATED here; Minecraft also defines ALL and INTEGRATED.
	 */
	public enum CommandSelection { DEDICATED }
	public static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, null); }
	public static ArgumentBuilder<CommandSourceStack> argument(String name, StringArgumentType type) { return new ArgumentBuilder<>(name, type); }
}
