// Stand-in: Forge's received-packet event.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
    private CustomPayloadEvent() {}

    public static class Context {
        /**
         * Runs at once: the loopback delivers on the game's thread.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {}
    }
}
