// Stand-in: Minecraft's slider, its value from 0 to 1 where the pointer is along it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();

    @Override
    public void click(double mouseX, double mouseY) {
        // The value spans the full width here, while Minecraft uses (mouseX - (x + 4)) / (width -
        // 8).
        double value = Math.max(0.0, Math.min(1.0, (mouseX - x) / width));
        if (value != f_93577_) {
            f_93577_ = value;
            m_5697_();
        }
        m_5695_();
    }
}
