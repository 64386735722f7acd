// Stand-in: Minecraft's list widget, rows of one height from its top, centred.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {
    private final List<E> entries = new ArrayList<>();
    private final int itemHeight;
    private E selected;

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
        super(0, top, width, bottom - top, Component.m_237119_());
        this.itemHeight = itemHeight;
    }

    public void m_93507_(int left) {
        this.x = left;
    }

    /**
     * Ignored in this stub, while Minecraft uses it to turn the list background on or off.
     */
    public void m_93488_(boolean renderBackground) {}

    protected void m_7085_(E entry) {
        entries.add(entry);
    }

    public void m_6987_(E entry) {
        selected = entry;
    }

    public E m_93511_() {
        return selected;
    }

    public int m_5759_() {
        return 220;
    }

    @Override
    public void click(double mouseX, double mouseY) {
        // Rows begin right at the top here. Minecraft adds 4 pixels of padding and the scroll
        // amount, and checks x against the row width.
        int row = (int) (mouseY - y) / itemHeight;
        if (row < entries.size()) {
            entries.get(row).m_6375_(mouseX, mouseY, 0);
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int left = x + (width - m_5759_()) / 2;
        for (int i = 0; i < entries.size(); i++) {
            int top = y + i * itemHeight;
            boolean hovered = isMouseOver(mouseX, mouseY) && mouseY >= top && mouseY < top + itemHeight;
            entries.get(i).m_6311_(graphics, i, top, left, m_5759_(), itemHeight - 4, mouseX, mouseY, hovered, partialTick);
        }
    }

    public abstract static class Entry<E extends Entry<E>> {
        public abstract Component m_142172_();

        public abstract void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick);

        public boolean m_6375_(double mouseX, double mouseY, int button) {
            return false;
        }
    }
}
