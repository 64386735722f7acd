/*
 * Plays station streams through the client and measures the 16-bit samples added to
 * target/radio.pcm. It checks five things: sound is louder near the receiver than far away, a
 * pause fades out and then stops, and a station left while connecting does not keep playing
 * alongside the new one. It also checks output stays near one stream's byte rate and goes silent
 * once the player is out of range.
 */
package com.example.musicmod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.musicmod.TestGame;
import com.example.musicmod.registry.ModBlocks;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

import stations.StationServer;

class RadioStreamTest {
    private static final Path PCM = Path.of("target/radio.pcm");

    /**
     * Plays for two seconds at x, then gives the loudest sample of the last half second.
     */
    private static int playAt(double x) throws Exception {
        TestGame.PLAYER.setPos(x, 64, 0.5);
        // The first 30 ticks let playback settle at the new spot, and only the last 10, half a
        // second at 50 ms each, are measured.
        TestGame.clientTicks(30);
        // Files.size throws if nothing has been written yet, so playback must already have
        // produced output.
        int start = (int) Files.size(PCM);
        TestGame.clientTicks(10);
        byte[] pcm = Files.readAllBytes(PCM);
        int peak = 0;
        for (int i = start; i + 1 < pcm.length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xFF) | pcm[i + 1] << 8)));
        }
        return peak;
    }

    @Test
    void playsTheStationLouderNearerFadesOutOnPauseAndCutsOutOfRange() throws Exception {
        // x = 2000 keeps this receiver apart from MusicModTest's blocks at x = 1000 in the shared
        // level.
        TestGame.PLAYER.setPos(2000.5, 64, 0.5);
        TestGame.LEVEL.setBlock(new BlockPos(2002, 64, 0), ModBlocks.RADIO_RECEIVER.get());
        TestGame.serverTicks(20);
        RadioClientState.setVolume(1.0F);
        RadioClientState.setPlaying(true);
        RadioClientState.setStationIndex(4);
        int near = playAt(2000.5);
        // Station index 4 is expected to request this host and path from the station server.
        assertTrue(StationServer.REQUESTS.contains("19993.live.streamtheworld.com/SKYRADIO.mp3"));
        assertTrue(near > 8000);
        // This is 15 blocks from the receiver's centre at 2002.5, still inside the 20-block range,
        // so quieter but not silent.
        int far = playAt(2017.5);
        assertTrue(far > 0 && far < near / 2);

        RadioClientState.setPlaying(false);
        TestGame.clientTicks(5);
        long fading = Files.size(PCM);
        TestGame.clientTicks(5);
        // The file still grows in the five ticks after pause, which is the fade.
        assertTrue(Files.size(PCM) > fading);
        TestGame.clientTicks(20);
        long stopped = Files.size(PCM);
        Thread.sleep(500);
        // After 30 ticks of pause, nothing more is written in the following half second.
        assertEquals(stopped, Files.size(PCM));

        RadioClientState.setPlaying(true);
        RadioClientState.setStationIndex(0);
        playAt(2000.5);
        // Station 1 shares station 0's host; left while it connects, it must not play on.
        RadioClientState.setStationIndex(1);
        // One tick lets station 1 start connecting before the switch back.
        TestGame.CLIENT.tick();
        RadioClientState.setStationIndex(0);
        playAt(2000.5);
        long start = Files.size(PCM);
        long began = System.nanoTime();
        TestGame.clientTicks(10);
        // One 16-bit stereo 44.1 kHz stream writes 176400 bytes a second.
        assertTrue((Files.size(PCM) - start) * 1e9 / (System.nanoTime() - began) < 1.5 * 176400);
        // This is 28 blocks from the receiver, outside the 20-block range, and one tick must stop
        // the output.
        TestGame.PLAYER.setPos(2030.5, 64, 0.5);
        TestGame.CLIENT.tick();
        long cut = Files.size(PCM);
        Thread.sleep(500);
        assertEquals(cut, Files.size(PCM));
        RadioClientState.setPlaying(false);
    }
}
