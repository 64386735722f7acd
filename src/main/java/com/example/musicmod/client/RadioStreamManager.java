/*
 * Brings the single stream player in line with RadioClientState and the player's distance to the
 * receiver, one call at a time. Playback stops at once when no world is loaded or when the player
 * is beyond MAX_RANGE. It fades out while paused or when no receiver is known. Otherwise the
 * volume is scaled by distance and the stream is restarted on a station change or after it ends,
 * so tick has to be called repeatedly for fades to progress.
 */
package com.example.musicmod.client;

import com.example.musicmod.common.RadioConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * Handles the client-side streaming logic for the radio feature.
 */
public final class RadioStreamManager {

    private static final RadioStreamManager INSTANCE = new RadioStreamManager();

    private final RadioStreamPlayer player = new RadioStreamPlayer();
    /**
     * -1 never matches a real index, so the first playing call always starts a stream.
     */
    private int lastStationIndex = -1;
    private float currentVolume = 0.0F;

    private RadioStreamManager() {}

    public static RadioStreamManager getInstance() {
        return INSTANCE;
    }

    public void tick(Minecraft minecraft) {
        // If either f_91074_ or f_91073_ is null, playback stops without a fade.
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null) {
            stopPlayback();
            return;
        }

        if (!RadioClientState.isPlaying()) {
            fadeOutAndStop();
            return;
        }

        BlockPos receiverPos = RadioClientState.getReceiverPos();
        if (receiverPos == null) {
            fadeOutAndStop();
            return;
        }

        Vec3 playerPos = minecraft.f_91074_.m_20182_();
        Vec3 receiverCenter = Vec3.m_82512_(receiverPos);
        double distance = playerPos.m_82554_(receiverCenter);

        if (distance > RadioConstants.MAX_RANGE) {
            stopPlayback();
            return;
        }

        // The factor falls linearly from 1 at the receiver to 0 at MAX_RANGE. At half range with
        // volume 0.8, the target is 0.4.
        float distanceFactor = 1.0F - (float) (distance / RadioConstants.MAX_RANGE);
        float targetVolume = RadioClientState.getVolume() * distanceFactor;
        // currentVolume is recomputed from its old value and the target through Mth.m_14179_ with
        // 0.15, so it carries over between calls.
        currentVolume = Mth.m_14179_(0.15F, currentVolume, targetVolume);
        player.setVolume(currentVolume);

        int stationIndex = RadioClientState.getStationIndex();
        // A worker that ended or failed counts as inactive and is retried here. player.play
        // ignores an unchanged URL while its worker is alive.
        if (stationIndex != lastStationIndex || !player.isActive()) {
            RadioStation station = RadioStations.get(stationIndex);
            player.play(station.url());
            lastStationIndex = stationIndex;
        }
    }

    private void fadeOutAndStop() {
        currentVolume = Mth.m_14179_(0.2F, currentVolume, 0.0F);
        player.setVolume(currentVolume);
        // Below 0.01 the fade is ended with a full stop.
        if (currentVolume <= 0.01F) {
            stopPlayback();
        }
    }

    private void stopPlayback() {
        player.stop();
        // Resetting to 0 makes the next start ramp up from silence.
        currentVolume = 0.0F;
        lastStationIndex = RadioClientState.getStationIndex();
    }
}
