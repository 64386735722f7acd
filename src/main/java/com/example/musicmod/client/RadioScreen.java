/*
 * Builds the radio control screen, with a selectable station list on the left and a play/pause
 * button, a volume slider and status text on the right. Widgets take their starting values from
 * RadioClientState and write user changes straight back to it. Rendering and m_86600_ read the
 * state again on each call, so the screen keeps no radio state of its own.
 */
package com.example.musicmod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class RadioScreen extends Screen {

    private static final int LIST_WIDTH = 160;
    private static final int LIST_HEIGHT = 120;
    private static final int LIST_ITEM_HEIGHT = 20;

    private StationList stationList;
    private Button playPauseButton;
    private VolumeSlider volumeSlider;
    private int controlsLeft;
    private int controlsTop;

    public RadioScreen() {
        super(Component.m_237115_("screen.musicmod.radio"));
    }

    @Override
    protected void m_7856_() {
        // The list ends 10 units left of half of f_96543_, and its top sits 60 above half of
        // f_96544_, which is half of LIST_HEIGHT, so the list spans evenly around that midpoint.
        int listLeft = this.f_96543_ / 2 - LIST_WIDTH - 10;
        int listTop = this.f_96544_ / 2 - 60;

        this.stationList = new StationList(this.f_96541_, LIST_WIDTH, LIST_HEIGHT, listTop, listTop + LIST_HEIGHT, LIST_ITEM_HEIGHT);
        this.stationList.m_93507_(listLeft);
        this.m_142416_(this.stationList);

        // Each entry carries its position in STATIONS, and the entry matching the stored index is
        // preselected. A stored index outside 0..size-1 leaves no entry selected.
        int initialIndex = RadioClientState.getStationIndex();
        for (int i = 0; i < RadioStations.STATIONS.size(); i++) {
            RadioStation station = RadioStations.STATIONS.get(i);
            StationEntry entry = new StationEntry(station.name(), i);
            this.stationList.addStation(entry);
            if (i == initialIndex) {
                this.stationList.m_6987_(entry);
            }
        }

        // Controls start 10 right of the midpoint, matching the list's gap. Each control below is
        // placed at an offset from controlsTop: button +0, slider +30, station label +60, warning
        // +80.
        this.controlsLeft = this.f_96543_ / 2 + 10;
        this.controlsTop = listTop;

        // The handler only flips the playing flag; m_86600_ updates the label and tooltip
        // afterwards.
        this.playPauseButton = this.m_142416_(Button.m_253074_(getPlayPauseLabel(), button -> {
            RadioClientState.setPlaying(!RadioClientState.isPlaying());
        }).m_252987_(controlsLeft, controlsTop, 80, 20).m_257505_(getPlayPauseTooltip()).m_253136_());

        this.volumeSlider = this.m_142416_(new VolumeSlider(controlsLeft, controlsTop + 30, 120, 20));
        this.volumeSlider.m_257544_(Tooltip.m_257550_(Component.m_237115_("tooltip.musicmod.radio.volume")));
    }

    @Override
    public void m_86600_() {
        // Reads the playing flag again so the button text and tooltip follow the toggle made by
        // its handler.
        this.playPauseButton.m_93666_(getPlayPauseLabel());
        this.playPauseButton.m_257544_(getPlayPauseTooltip());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics, mouseX, mouseY, partialTick);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        // RadioStations.get falls back to the first station, so an out-of-range stored index still
        // shows a name.
        RadioStation station = RadioStations.get(RadioClientState.getStationIndex());
        graphics.m_280614_(this.f_96547_, Component.m_237110_("label.musicmod.radio.station", station.name()), this.controlsLeft, this.controlsTop + 60, 0xFFFFFF, false);

        // Drawn in red while no receiver position is known, which is also the case where
        // RadioStreamManager fades out and stops playback.
        if (!RadioClientState.hasReceiver()) {
            graphics.m_280614_(this.f_96547_, Component.m_237115_("label.musicmod.radio.no_receiver"), this.controlsLeft, this.controlsTop + 80, 0xFF5555, false);
        }
    }

    private Component getPlayPauseLabel() {
        return RadioClientState.isPlaying() ? Component.m_237115_("button.musicmod.radio.pause") : Component.m_237115_("button.musicmod.radio.play");
    }

    private Tooltip getPlayPauseTooltip() {
        return RadioClientState.isPlaying() ? Tooltip.m_257550_(Component.m_237115_("tooltip.musicmod.radio.pause")) : Tooltip.m_257550_(Component.m_237115_("tooltip.musicmod.radio.play"));
    }

    private class StationList extends ObjectSelectionList<StationEntry> {

        public StationList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
            super(minecraft, width, height, top, bottom, itemHeight);
            this.m_93488_(false);
        }

        public void addStation(StationEntry entry) {
            this.m_7085_(entry);
        }

        @Override
        public int m_5759_() {
            return 150;
        }
    }

    private class StationEntry extends ObjectSelectionList.Entry<StationEntry> {

        private final String name;
        private final int index;

        private StationEntry(String name, int index) {
            this.name = name;
            this.index = index;
        }

        @Override
        public Component m_142172_() {
            return Component.m_237113_(this.name);
        }

        @Override
        public void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick) {
            // The text is white when this entry is what m_93511_ returns and grey otherwise. It is
            // drawn 4 right and 6 down inside the row.
            boolean selected = RadioScreen.this.stationList.m_93511_() == this;
            int color = selected ? 0xFFFFFF : 0xA0A0A0;
            graphics.m_280056_(RadioScreen.this.f_96547_, this.name, left + 4, top + 6, color, false);
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Any mouse button selects this entry and stores its STATIONS position, which
            // RadioStreamManager reads to switch streams. The method always returns true.
            RadioScreen.this.stationList.m_6987_(this);
            RadioClientState.setStationIndex(this.index);
            return true;
        }
    }

    private class VolumeSlider extends AbstractSliderButton {

        public VolumeSlider(int x, int y, int width, int height) {
            // Starts at the stored volume, which is already within 0..1, and builds its label at
            // once through m_5695_.
            super(x, y, width, height, Component.m_237119_(), RadioClientState.getVolume());
            this.m_5695_();
        }

        @Override
        protected void m_5695_() {
            // Shows f_93577_ as a whole percent; for example, 0.8 is shown as 80.
            int percent = Mth.m_14107_(this.f_93577_ * 100.0);
            this.m_93666_(Component.m_237110_("label.musicmod.radio.volume", percent));
        }

        @Override
        protected void m_5697_() {
            // Writes the slider value back to RadioClientState, whose setVolume clamps it to 0..1.
            RadioClientState.setVolume((float) this.f_93577_);
        }
    }
}
