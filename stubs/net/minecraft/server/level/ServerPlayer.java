// Stand-in: Minecraft's player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    /**
     * The level is fixed at construction here, unlike Minecraft's player, whose level changes when
     * it moves to another dimension.
     */
    private final ServerLevel level;

    public ServerPlayer(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel m_284548_() {
        return level;
    }
}
