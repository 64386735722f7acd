/*
 * JUnit tests that drive the mod through the shared TestGame. They cover the receiver item's
 * tooltip, K opening RadioScreen, the tracker sending the nearest receiver within 20 blocks, and
 * the screen's rows, status lines, play button and volume slider. All tests share one client,
 * level, player and the static RadioClientState. So each test sets the state it checks, such as
 * the receiver position or the playing flag, instead of relying on run order.
 */
package com.example.musicmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.musicmod.client.RadioClientState;
import com.example.musicmod.client.RadioScreen;
import com.example.musicmod.registry.ModBlocks;
import com.example.musicmod.registry.ModItems;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MusicModTest {
    private final RadioScreen screen = new RadioScreen();

    /**
     * Renders the screen at pointer (0, 0) and returns each string drawn with its position and
     * colour, for example "Play (214, 66) #FFFFFF".
     */
    private List<String> shown() {
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    @Test
    void receiverItemTooltipNamesTheBlockAndItsRange() {
        // Touching TestGame loads the mod before the item is looked up.
        TestGame.start();
        List<Component> tooltip = new ItemStack(ModItems.RADIO_RECEIVER.get()).tooltip();
        assertEquals("[Radio Receiver, Range: 20 blocks]", tooltip.toString());
    }

    @Test
    void pressingKOpensTheRadioScreen() {
        // The screen is cleared first so the assert proves the key press opened it.
        TestGame.CLIENT.m_91152_(null);
        KeyMapping.press(GLFW.GLFW_KEY_K);
        TestGame.CLIENT.tick();
        assertInstanceOf(RadioScreen.class, TestGame.CLIENT.f_91080_);
    }

    @Test
    void trackerSendsTheNearestReceiverWithinTwentyBlocksOnEndTicks() {
        // x = 1000 keeps this test's receivers apart from the blocks other tests place in the
        // shared level.
        TestGame.PLAYER.setPos(1000.5, 64, 0.5);
        // Inside the scanned cube, but 21 blocks away.
        TestGame.LEVEL.setBlock(new BlockPos(1015, 79, 0), ModBlocks.RADIO_RECEIVER.get());
        TestGame.serverTicks(20);
        assertNull(RadioClientState.getReceiverPos());

        TestGame.LEVEL.setBlock(new BlockPos(1010, 64, 0), ModBlocks.RADIO_RECEIVER.get());
        TestGame.LEVEL.setBlock(new BlockPos(997, 65, 0), ModBlocks.RADIO_RECEIVER.get());
        TestGame.serverTicks(20);
        // (997, 65, 0) wins because it is about 3 blocks from the player, against about 10 for
        // (1010, 64, 0).
        assertEquals(new BlockPos(997, 65, 0), RadioClientState.getReceiverPos());

        // Back in with a fresh client, the player is told the receiver again.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(TestGame.PLAYER));
        // Clearing the client copy shows the position comes from a fresh send after logout, not a
        // leftover value.
        RadioClientState.setReceiverPos(null);
        TestGame.serverTicks(20);
        assertEquals(new BlockPos(997, 65, 0), RadioClientState.getReceiverPos());

        TestGame.PLAYER.setPos(1100.5, 64, 0.5);
        // These are START-phase ticks only, which the tracker ignores, so the old position stays
        // although the player is now over 100 blocks away.
        for (int i = 0; i < 40; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        }
        assertEquals(new BlockPos(997, 65, 0), RadioClientState.getReceiverPos());
        TestGame.serverTicks(20);
        // After END ticks, the out-of-range player has the position cleared.
        assertNull(RadioClientState.getReceiverPos());
    }

    @Test
    void screenSelectsARowShowsTheStatusFlipsPlayAfterATickAndSetsTheVolume() {
        // Setting the screen runs its init at 400 by 240, which builds its widgets.
        TestGame.CLIENT.m_91152_(screen);
        RadioClientState.setReceiverPos(null);
        // Rows are 20 pixels apart, as the drawn y values 106 and 126 show, so y = 125 falls in
        // the fourth row, index 3.
        screen.click(40, 125);
        assertEquals(3, RadioClientState.getStationIndex());
        // The selected row is drawn white and others grey, and with no receiver the status line
        // warns in red.
        assertTrue(shown().containsAll(List.of("Qmusic (39, 126) #FFFFFF", "Radio 538 (39, 106) #A0A0A0",
                "Station: Qmusic (210, 120) #FFFFFF", "No radio receiver nearby (210, 140) #FF5555")));

        RadioClientState.setReceiverPos(new BlockPos(0, 64, 0));
        assertFalse(shown().toString().contains("No radio receiver"));

        // Playing is set to false first, so the click is known to turn it on.
        RadioClientState.setPlaying(false);
        screen.click(250, 70);
        assertTrue(RadioClientState.isPlaying());
        // The label still reads Play until the screen ticks, and m_86600_ then changes it to
        // Pause.
        assertTrue(shown().contains("Play (214, 66) #FFFFFF"));
        screen.m_86600_();
        assertTrue(shown().contains("Pause (214, 66) #FFFFFF"));
        // Reset so the playing flag does not carry into other tests.
        RadioClientState.setPlaying(false);

        // The label at (214, 96) puts the slider's left edge at 210, so 0.5 at x = 270 means a
        // width of 120, from (270 - 210) / 120.
        screen.click(270, 100);
        assertEquals(0.5F, RadioClientState.getVolume());
        assertTrue(shown().contains("Volume: 50% (214, 96) #FFFFFF"));
    }
}
