/*
 * Plays one MP3 URL at a time on a daemon worker thread. play replaces any running worker through
 * stop. The worker opens the connection, decodes frames with the javazoom Decoder, converts them
 * to 16-bit little-endian PCM and writes them to a SourceDataLine opened from the first frame's
 * format. Volatile fields let stop and setVolume, called from another thread, reach the stream and
 * line the worker is using; play and stop are synchronized, and so is the worker's final cleanup.
 */
package com.example.musicmod.client;

import com.example.musicmod.MusicMod;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.SourceDataLine;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

/**
 * Streams MP3 audio from a remote URL and plays it through the local sound line.
 */
public class RadioStreamPlayer {

    /**
     * A worker keeps looping only while this field refers to it.
     */
    private volatile Thread workerThread;
    private volatile boolean stopRequested;
    private volatile float targetVolume = 1.0F;
    private volatile SourceDataLine activeLine;
    private volatile BufferedInputStream activeStream;
    private volatile String currentUrl;

    public synchronized void play(String url) {
        // A null or blank URL is ignored and leaves any current stream playing.
        if (url == null || url.isBlank()) {
            return;
        }

        // An unchanged URL with a live worker is a no-op, so callers may call play repeatedly.
        if (url.equals(currentUrl) && isActive()) {
            return;
        }

        // The old worker's stream and line are closed before the new worker starts.
        stop();
        currentUrl = url;
        stopRequested = false;
        workerThread = new Thread(() -> streamLoop(url), "MusicMod-RadioStream");
        // As a daemon thread, the worker does not keep the JVM running.
        workerThread.setDaemon(true);
        workerThread.start();
    }

    public synchronized void stop() {
        // The flag is set first so the worker loop exits. Clearing currentUrl afterwards lets a
        // later play of the same URL start again.
        stopRequested = true;
        BufferedInputStream stream = activeStream;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        cleanupLine();
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }
        currentUrl = null;
    }

    public boolean isActive() {
        // False after stop, because workerThread is null, and false once the worker thread has
        // finished.
        return workerThread != null && workerThread.isAlive();
    }

    public void setVolume(float volume) {
        // Clamped to 0..1. If no line is open yet, the value is kept and applied when the worker
        // opens one.
        this.targetVolume = Math.max(0.0F, Math.min(1.0F, volume));
        applyVolume();
    }

    private void streamLoop(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            // Connect waits up to 5 seconds and each read up to 15; a longer stall throws and ends
            // the worker through the catch below.
            connection.setConnectTimeout(5_000);
            connection.setReadTimeout(15_000);
            try (BufferedInputStream rawStream = new BufferedInputStream(connection.getInputStream())) {
                // Published so stop can close the stream from the caller's thread.
                activeStream = rawStream;
                Bitstream bitstream = new Bitstream(rawStream);
                Decoder decoder = new Decoder();

                // Starts empty, grows to fit the largest frame seen and is reused after that.
                byte[] outputBuffer = new byte[0];
                boolean lineOpened = false;

                try {
                    Header frameHeader;
                    // A worker that a newer play() replaced ends too: that call reset the flag.
                    while (!stopRequested && workerThread == Thread.currentThread() && (frameHeader = bitstream.readFrame()) != null) {
                        SampleBuffer output = (SampleBuffer) decoder.decodeFrame(frameHeader, bitstream);
                        // The line is opened on the first decoded frame, because the sample rate
                        // and channel count are only known then. Signed 16-bit little-endian
                        // matches the byte conversion below.
                        if (!lineOpened) {
                            AudioFormat format = new AudioFormat(
                                    output.getSampleFrequency(),
                                    16,
                                    output.getChannelCount(),
                                    true,
                                    false);
                            DataLine.Info info = new DataLine.Info(SourceDataLine.class, format);
                            SourceDataLine line = (SourceDataLine) AudioSystem.getLine(info);
                            line.open(format);
                            line.start();
                            activeLine = line;
                            applyVolume();
                            lineOpened = true;
                        }

                        int sampleCount = output.getBufferLength();
                        // getBufferLength counts 16-bit samples at 2 bytes each, so 1152 samples
                        // need 2304 bytes.
                        int outputBytes = sampleCount * 2;
                        if (outputBuffer.length < outputBytes) {
                            outputBuffer = new byte[outputBytes];
                        }

                        short[] pcm = output.getBuffer();
                        for (int i = 0; i < sampleCount; i++) {
                            short sample = pcm[i];
                            int index = i * 2;
                            // Low byte first, then high byte, to match bigEndian false; a sample
                            // of 0x1234 is written as 0x34 then 0x12.
                            outputBuffer[index] = (byte) (sample & 0xFF);
                            outputBuffer[index + 1] = (byte) ((sample >> 8) & 0xFF);
                        }

                        SourceDataLine line = activeLine;
                        if (line != null) {
                            line.write(outputBuffer, 0, outputBytes);
                        }
                        applyVolume();
                        // Ends the current frame before the next readFrame.
                        bitstream.closeFrame();
                    }
                    // If the line is still open after the loop, lets queued audio finish playing.
                    SourceDataLine line = activeLine;
                    if (line != null) {
                        line.drain();
                    }
                } finally {
                    bitstream.close();
                }
            }
        } catch (Exception e) {
            // Connection, decode and audio-line failures all end the worker here. isActive then
            // reports false, so RadioStreamManager's next tick calls play again.
            MusicMod.LOGGER.warn("Radio stream failed to play: {}", url, e);
        } finally {
            // Cleared so stop() does not close a finished stream; a newer worker's are left alone.
            synchronized (this) {
                if (workerThread == null || workerThread == Thread.currentThread()) {
                    activeStream = null;
                    cleanupLine();
                }
            }
        }
    }

    /**
     * Stops the line, discards its buffered audio, closes it and clears the shared field.
     */
    private void cleanupLine() {
        // Local copy because stop() and the worker may both get here at once.
        SourceDataLine line = activeLine;
        if (line != null) {
            line.stop();
            line.flush();
            line.close();
            activeLine = null;
        }
    }

    private void applyVolume() {
        SourceDataLine line = activeLine;
        // Lines without a master gain control keep their own level, and the volume is not applied
        // to them.
        if (line != null && line.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
            FloatControl gain = (FloatControl) line.getControl(FloatControl.Type.MASTER_GAIN);
            float volume = targetVolume;
            float dB;
            // Near zero the control's minimum is used, since log10 of 0 is negative infinity.
            if (volume <= 0.0001F) {
                dB = gain.getMinimum();
            } else {
                // Converts amplitude to decibels: 0.5 gives about -6.02 dB and 0.1 gives -20 dB,
                // then the result is clamped to the control's range.
                dB = (float) (20.0 * Math.log10(volume));
                dB = Math.max(gain.getMinimum(), Math.min(dB, gain.getMaximum()));
            }
            gain.setValue(dB);
        }
    }
}
