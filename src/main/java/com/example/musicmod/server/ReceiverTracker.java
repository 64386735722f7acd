/*
 * Once every 20 server ticks, scans around each online player for the closest radio receiver block
 * within RadioConstants.MAX_RANGE. A ReceiverSyncPacket is sent to that player only when the
 * result differs from what was last sent. The last results live in two static maps keyed by player
 * UUID, which the tick and logout handlers share.
 */
package com.example.musicmod.server;

import com.example.musicmod.common.RadioConstants;
import com.example.musicmod.network.ModNetwork;
import com.example.musicmod.network.ReceiverSyncPacket;
import com.example.musicmod.registry.ModBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "musicmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ReceiverTracker {
    /**
     * Holds the last position sent to each player, with null stored when the last packet said
     * there was no receiver.
     */
    private static final Map<UUID, BlockPos> LAST_RECEIVER = new HashMap<>();
    private static final Map<UUID, Boolean> LAST_HAS_RECEIVER = new HashMap<>();
    private static int tickCounter = 0;

    private ReceiverTracker() {}

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        // Only END phases are counted, so the modulo test below passes on counts 20, 40, 60 and so
        // on.
        tickCounter++;
        // Rescan only every 20 ticks
        if (tickCounter % 20 != 0) {
            return;
        }
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) {
            return;
        }
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            updateReceiverForPlayer(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Forgotten on logout, so a returning player's client is sent its receiver again.
        UUID playerId = event.getEntity().m_20148_();
        LAST_RECEIVER.remove(playerId);
        LAST_HAS_RECEIVER.remove(playerId);
    }

    /**
     * Sends on any change, for example from one receiver to a closer one, or from a receiver to
     * none, which sends a packet with no position.
     */
    private static void updateReceiverForPlayer(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        BlockPos origin = player.m_20183_();
        BlockPos receiver = findNearestReceiver(level, origin, RadioConstants.MAX_RANGE);
        boolean hasReceiver = receiver != null;
        UUID playerId = player.m_20148_();
        BlockPos lastReceiver = LAST_RECEIVER.get(playerId);
        // A player with no entry reads as null and false, so a first scan that finds nothing sends
        // nothing, and the client hears only once a receiver appears.
        boolean lastHasReceiver = LAST_HAS_RECEIVER.getOrDefault(playerId, false);
        if (Objects.equals(receiver, lastReceiver) && hasReceiver == lastHasReceiver) {
            return;
        }
        LAST_RECEIVER.put(playerId, receiver);
        LAST_HAS_RECEIVER.put(playerId, hasReceiver);
        ModNetwork.getChannel().send(new ReceiverSyncPacket(receiver), PacketDistributor.PLAYER.with(player));
    }

    @Nullable
    private static BlockPos findNearestReceiver(ServerLevel level, BlockPos origin, int range) {
        BlockPos closest = null;
        int bestDistSq = Integer.MAX_VALUE;
        int maxRangeSq = range * range;
        BlockPos min = origin.m_7918_(-range, -range, -range);
        BlockPos max = origin.m_7918_(range, range, range);
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            int distSq = (int) pos.m_123331_(origin);
            // Positions whose distSq exceeds range squared (400 for range 20) are skipped before
            // the block state is read.
            if (distSq > maxRangeSq) {
                continue;
            }
            // The strict less-than keeps the first position scanned among receivers at equal
            // distance.
            if (level.m_8055_(pos).m_60713_(ModBlocks.RADIO_RECEIVER.get()) && distSq < bestDistSq) {
                bestDistSq = distSq;
                // The iterator reuses a mutable position, so keep an immutable copy
                closest = pos.m_7949_();
            }
        }
        return closest;
    }
}
