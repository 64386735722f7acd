/*
 * Copies a sync packet's receiver position into RadioClientState, storing null when the packet
 * reports no receiver.
 */
package com.example.musicmod.client;

import com.example.musicmod.network.ReceiverSyncPacket;

public final class ClientPacketHandlers {

    private ClientPacketHandlers() {}

    public static void handleReceiverSync(ReceiverSyncPacket message) {
        RadioClientState.setReceiverPos(message.hasReceiver() ? message.getReceiverPos() : null);
    }
}
