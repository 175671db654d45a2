// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
	/**
	 * Prints to stdout instead of sending to a client.
	 */
	public void sendSystemMessage(Component message) { System.out.println("to player: " + message.getString()); }
}
