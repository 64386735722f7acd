package com.example.musicmod;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import stations.StationServer;

/**
 * Once for all tests: the mod loaded, one player in a level, and the station server.
 */
public final class TestGame {
    public static final Minecraft CLIENT = Minecraft.m_91087_();
    public static final ServerLevel LEVEL = new ServerLevel();
    public static final MinecraftServer SERVER = new MinecraftServer(LEVEL);
    public static final ServerPlayer PLAYER = CLIENT.joinSinglePlayer(SERVER);

    static {
        try {
            FMLJavaModLoadingContext.load(MusicMod.class);
            StationServer.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestGame() {}

    /**
     * For a test that uses nothing else here: any use loads the mod.
     */
    public static void start() {}

    public static void serverTicks(int count) {
        for (int i = 0; i < count; i++) {
            SERVER.tick();
        }
    }

    public static void clientTicks(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            CLIENT.tick();
            Thread.sleep(50);
        }
    }
}
