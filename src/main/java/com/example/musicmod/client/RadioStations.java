/*
 * Keeps a fixed, immutable list of stations, each a display name plus a stream URL. RadioScreen
 * builds its list from it, and RadioStreamManager resolves the stored station index to a URL
 * through get.
 */
package com.example.musicmod.client;

import java.util.List;

/**
 * Provides a small catalogue of well-known Dutch radio stations.
 */
public final class RadioStations {

    public static final List<RadioStation> STATIONS = List.of(
            new RadioStation("NPO Radio 1", "https://icecast.omroep.nl/radio1-bb-mp3"),
            new RadioStation("NPO Radio 2", "https://icecast.omroep.nl/radio2-bb-mp3"),
            new RadioStation("Radio 538", "https://22573.live.streamtheworld.com/RADIO538.mp3"),
            new RadioStation("Qmusic", "https://icecast-qmusicnl-cdp.triple-it.nl/Qmusic_nl_live.mp3"),
            new RadioStation("Sky Radio", "https://19993.live.streamtheworld.com/SKYRADIO.mp3")
    );

    private RadioStations() {}

    public static RadioStation get(int index) {
        // Any out-of-range index falls back to the first station, so -1 or 5 both give index 0.
        if (index < 0 || index >= STATIONS.size()) {
            return STATIONS.get(0);
        }
        return STATIONS.get(index);
    }
}
