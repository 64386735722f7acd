package com.example.musicmod.client;

/**
 * Describes a radio station that can be streamed by the client.
 */
public record RadioStation(String name, String url) {
}
