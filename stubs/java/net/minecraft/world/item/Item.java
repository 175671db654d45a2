// Stand-in for the host (Minecraft).
package net.minecraft.world.item;

public class Item {
}
