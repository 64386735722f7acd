package com.example.musicmod.client;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

/**
 * Provides the keybinding used to open the radio control GUI.
 */
public final class RadioKeyMappings {

    /**
     * Defaults to K; both strings are translation keys for the binding and its category.
     */
    public static final KeyMapping OPEN_RADIO = new KeyMapping(
            "key.musicmod.radio",
            GLFW.GLFW_KEY_K,
            "key.categories.musicmod"
    );

    private RadioKeyMappings() {}
}
