// Stand-in for the host (Minecraft).
package net.minecraft.world.item.crafting;

public interface Recipe<T> {
}
