// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * A record here, so stacks compare by value, unlike Minecraft's ItemStack.
 */
public record ItemStack(Item getItem, int getCount) {
	public ItemStack(Item item) { this(item, 1); }
	public boolean isEmpty() { return getItem == Items.AIR || getCount <= 0; }
	public ItemStack copy() { return new ItemStack(getItem, getCount); }
}
