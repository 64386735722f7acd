// Stand-in: Minecraft's screen widget, a box with a label.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    private Component message;
    private Tooltip tooltip;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only the label is drawn, in white at a fixed offset. Minecraft's buttons and sliders
        // also draw a background and centre the label.
        graphics.m_280614_(null, message, x + 4, y + 6, 0xFFFFFF, false);
        if (tooltip != null && isMouseOver(mouseX, mouseY)) {
            graphics.m_280614_(null, tooltip.message(), mouseX, mouseY + 12, 0xFFFFFF, false);
        }
    }

    /**
     * Host entry: a click at a point over the widget.
     */
    public void click(double mouseX, double mouseY) {}
}
