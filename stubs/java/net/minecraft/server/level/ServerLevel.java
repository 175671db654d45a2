// Stand-in for the host (Minecraft).
package net.minecraft.server.level;

public class ServerLevel {
    private final long seed;

    public ServerLevel(long seed) {
        this.seed = seed;
    }

    public long getSeed() {
        return seed;
    }
}
