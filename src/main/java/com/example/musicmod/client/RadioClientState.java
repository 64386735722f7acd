/*
 * Holds the client's radio settings in static fields shared by the whole client: RadioScreen
 * writes the station, playing flag and volume, ClientPacketHandlers writes the receiver position,
 * and RadioStreamManager reads all of them on each call. Only the volume is checked on the way in.
 */
package com.example.musicmod.client;

import net.minecraft.core.BlockPos;

import org.jetbrains.annotations.Nullable;

public final class RadioClientState {

    private static int stationIndex = 0;
    private static boolean playing = false;
    private static float volume = 0.8F;
    /**
     * Null means no receiver is known; hasReceiver and the no-receiver warning in RadioScreen both
     * rest on this.
     */
    private static BlockPos receiverPos;

    private RadioClientState() {}

    public static int getStationIndex() {
        return stationIndex;
    }

    /**
     * Not range-checked; readers resolve it through RadioStations.get, which falls back to the
     * first station.
     */
    public static void setStationIndex(int index) {
        stationIndex = index;
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static void setPlaying(boolean playingFlag) {
        playing = playingFlag;
    }

    public static float getVolume() {
        return volume;
    }

    public static void setVolume(float newVolume) {
        // Clamped to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
        volume = Math.max(0.0F, Math.min(1.0F, newVolume));
    }

    @Nullable
    public static BlockPos getReceiverPos() {
        return receiverPos;
    }

    public static void setReceiverPos(@Nullable BlockPos pos) {
        receiverPos = pos;
    }

    public static boolean hasReceiver() {
        return receiverPos != null;
    }
}
