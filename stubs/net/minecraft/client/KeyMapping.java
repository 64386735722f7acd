// Stand-in: Minecraft's key binding.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    private static final List<KeyMapping> REGISTERED = new ArrayList<>();

    private final int key;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        // The name and category are dropped here, while Minecraft keeps both for the controls
        // screen.
        this.key = key;
    }

    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public static void register(KeyMapping mapping) {
        REGISTERED.add(mapping);
    }

    /**
     * Host entry: the player presses the key with this GLFW code.
     */
    public static void press(int key) {
        for (KeyMapping mapping : REGISTERED) {
            if (mapping.key == key) {
                mapping.clickCount++;
            }
        }
    }
}
