// Minecraft stand-in.
package net.minecraft.server.level;

public record ServerLevel(long getSeed) {
}
