/*
 * Plays a short scripted session of the mod and prints what happens at each step. It starts the
 * local station server and loads the mod, then places a receiver block about 4 blocks from a new
 * player. It opens the radio screen with K, picks a station, presses play, sets the volume, moves
 * the player to several distances and finally pauses. Each click prints what the screen drew. Each
 * run prints how many bytes were added to target/radio.pcm and their loudest sample. The station
 * server is stopped in the finally block even when a step throws.
 */
import com.example.musicmod.MusicMod;
import com.example.musicmod.client.RadioClientState;
import com.example.musicmod.registry.ModBlocks;
import com.example.musicmod.registry.ModItems;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.lwjgl.glfw.GLFW;

import stations.StationServer;

/**
 * The example: a short game through the stand-in in stubs/, printing what each job does.
 */
public final class RadioExample {
    private static final Minecraft GAME = Minecraft.m_91087_();
    private static final Path PCM = Path.of("target/radio.pcm");
    private static final ServerLevel LEVEL = new ServerLevel();
    private static final MinecraftServer SERVER = new MinecraftServer(LEVEL);

    private RadioExample() {}

    public static void main(String[] args) throws Exception {
        // The file is deleted first so the byte counts in run start from nothing, and run treats a
        // missing file as zero bytes.
        Files.deleteIfExists(PCM);
        // The server is started before the mod loads so station requests have somewhere to go.
        // stop(0) in the finally block shuts it down without waiting.
        HttpsServer stations = StationServer.start();
        try {
            FMLJavaModLoadingContext.load(MusicMod.class);
            System.out.println("Receiver item tooltip: " + new ItemStack(ModItems.RADIO_RECEIVER.get()).tooltip());
            LEVEL.setBlock(new BlockPos(4, 64, 0), ModBlocks.RADIO_RECEIVER.get());
            GAME.joinSinglePlayer(SERVER).setPos(0.5, 64, 0.5);
            KeyMapping.press(GLFW.GLFW_KEY_K);
            GAME.tick();
            // Clicking at (0, 0) is used here to tick once and print the screen the key press
            // opened.
            click(0, 0, "A receiver at (4, 64, 0), the player at (0, 64, 0); pressed K and ticked");
            // Server ticks happen only inside run, so the scan that finds the receiver reaches the
            // client during this second, and the print below shows its result.
            run(1, "no receiver known yet");
            System.out.println("The server's scan sent the client the receiver at " + RadioClientState.getReceiverPos());
            click(40, 105, "Clicked the third station");
            click(250, 70, "Clicked play and ticked");
            click(270, 100, "Clicked the middle of the volume slider");
            run(3, "4 blocks from the receiver");
            GAME.f_91074_.setPos(-10.5, 64, 0.5);
            run(3, "15 blocks away");
            GAME.f_91074_.setPos(40.5, 64, 0.5);
            // This is beyond the 20-block range the receiver item's tooltip names.
            run(1, "36 blocks away");
            GAME.f_91074_.setPos(1.5, 64, 0.5);
            click(329, 100, "Back at 3 blocks, volume at the slider's end");
            run(3, "3 blocks away");
            click(250, 70, "Clicked pause and ticked");
            run(2, "paused");
            System.out.println("Requests to the station server: " + StationServer.REQUESTS);
        } finally {
            stations.stop(0);
        }
    }

    /**
     * Ticks at the game's pace, then tells the bytes the sound line played and their last peak.
     */
    private static void run(int seconds, String where) throws Exception {
        // The size is taken before ticking so only the bytes this run adds are counted.
        long before = Files.exists(PCM) ? Files.size(PCM) : 0;
        // Twenty ticks make a second, and each is followed by a 50 ms sleep so playback gets real
        // time alongside the ticks.
        for (int i = 0; i < seconds * 20; i++) {
            SERVER.tick();
            GAME.tick();
            Thread.sleep(50);
        }
        byte[] pcm = Files.exists(PCM) ? Files.readAllBytes(PCM) : new byte[0];
        int peak = 0;
        // 88200 bytes is half a second at the 176400 bytes a second that RadioStreamTest gives for
        // 16-bit stereo 44.1 kHz. So the peak covers at most the last half second and never bytes
        // from an earlier run.
        for (int i = (int) Math.max(before, pcm.length - 88200); i + 1 < pcm.length; i += 2) {
            // Each sample is a little-endian 16-bit value: the low byte is masked to unsigned, and
            // the short cast keeps the sign of the high byte. For example, bytes 0x00, 0x80 give
            // -32768, whose int absolute value is 32768.
            peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xFF) | pcm[i + 1] << 8)));
        }
        System.out.printf("%d s, %s: %d bytes of sound to %s, peak %d%n", seconds, where, pcm.length - before, PCM, peak);
    }

    /**
     * Clicks the open screen and then ticks, so the screen's tick can update labels such as Play
     * to Pause. It then renders into a fresh GuiGraphics and prints every string drawn.
     */
    private static void click(int x, int y, String step) {
        GAME.f_91080_.click(x, y);
        GAME.tick();
        GuiGraphics graphics = new GuiGraphics();
        // Rendering at the click point means a hovered widget's tooltip is drawn too.
        GAME.f_91080_.m_88315_(graphics, x, y, 0);
        System.out.println(step + "; the screen shows:\n    " + String.join("\n    ", graphics.drawn));
    }
}
