// Stand-in: the Minecraft client, in single player: its player and level are the server's.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public ServerPlayer f_91074_;
    public ServerLevel f_91073_;
    public Screen f_91080_;

    private Minecraft() {}

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            // Every screen gets a fixed 400 by 240 here, while Minecraft passes the window's
            // scaled size.
            screen.init(this, 400, 240);
        }
    }

    /**
     * Host entry: joins the server's level as a new player.
     */
    public ServerPlayer joinSinglePlayer(MinecraftServer server) {
        f_91073_ = server.getLevel();
        f_91074_ = new ServerPlayer(f_91073_);
        server.m_6846_().m_11314_().add(f_91074_);
        return f_91074_;
    }

    /**
     * Host entry: one tick.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91080_ != null) {
            f_91080_.m_86600_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
