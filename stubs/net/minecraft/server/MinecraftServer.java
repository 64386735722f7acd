// Stand-in: Minecraft's server, with one level.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel level;

    /**
     * Host entry: starts a server on the level.
     */
    public MinecraftServer(ServerLevel level) {
        this.level = level;
        ServerLifecycleHooks.handleServerStarted(this);
    }

    public ServerLevel getLevel() {
        return level;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    /**
     * Host entry: one tick.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        // Nothing runs between START and END here, while Minecraft ticks its levels between them.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
