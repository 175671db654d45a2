// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		// Vanilla throws its translatable not-a-player error; this stub uses a fixed English
		// message.
		if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}
}
