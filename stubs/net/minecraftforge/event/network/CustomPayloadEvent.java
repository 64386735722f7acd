// Stand-in: Forge's received-packet event.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
    private CustomPayloadEvent() {}

    public static class Context {
        /**
         * The loopback delivers on the thread that ticks the game, so the work runs at once.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {}
    }
}
