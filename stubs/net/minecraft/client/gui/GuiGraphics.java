// Stand-in: Minecraft's renderer, keeping each string drawn with its position and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("%s (%d, %d) #%06X", text, x, y, color));
        // Width here is six pixels per character, while Minecraft measures the text with the font.
        return x + 6 * text.length();
    }
}
