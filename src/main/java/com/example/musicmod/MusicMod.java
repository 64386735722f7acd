/*
 * Entry point of the mod with id musicmod. Its constructor attaches the block and item deferred
 * registers to the mod event bus and sets up the network channel.
 */
package com.example.musicmod;

import com.example.musicmod.network.ModNetwork;
import com.example.musicmod.registry.ModBlocks;
import com.example.musicmod.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("musicmod")
public final class MusicMod {
    /**
     * A logger shared by the mod, named after its id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("musicmod");

    /**
     * Forge constructs this while loading, before the registry event.
     */
    public MusicMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModNetwork.register();
    }
}
