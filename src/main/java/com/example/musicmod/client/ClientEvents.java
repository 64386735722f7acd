/*
 * Client-only Forge subscribers. On the mod bus they register the radio key mapping. At the end of
 * each client tick on the Forge bus, they open the radio screen for each consumed press of that
 * key and then tick the stream manager.
 */
package com.example.musicmod.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Joins the client parts to the game.
 */
public final class ClientEvents {

    private ClientEvents() {}

    @Mod.EventBusSubscriber(modid = "musicmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class ModBusEvents {

        private ModBusEvents() {}

        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(RadioKeyMappings.OPEN_RADIO);
        }
    }

    @Mod.EventBusSubscriber(modid = "musicmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ForgeBusEvents {

        private ForgeBusEvents() {}

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Like the server tracker, only END counts.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            Minecraft minecraft = Minecraft.m_91087_();
            // The loop drains every queued press, so presses never carry over to a later tick.
            // Several presses each set a fresh RadioScreen, and the last one stays open.
            while (RadioKeyMappings.OPEN_RADIO.m_90859_()) {
                minecraft.m_91152_(new RadioScreen());
            }
            // This runs on every END tick whether or not a screen is open, and after any new
            // screen has been set.
            RadioStreamManager.getInstance().tick(minecraft);
        }
    }
}
