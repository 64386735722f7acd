/*
 * Carries one optional block position from server to client. On the wire it is a boolean flag
 * followed by the position only when the flag is true, so a null position round-trips as "no
 * receiver". On arrival the message is queued onto the main thread and, on the client only, passed
 * to ClientPacketHandlers.
 */
package com.example.musicmod.network;

import com.example.musicmod.client.ClientPacketHandlers;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.DistExecutor;

public class ReceiverSyncPacket {
    private final BlockPos receiverPos;
    private final boolean hasReceiver;

    public ReceiverSyncPacket(BlockPos receiverPos) {
        this.receiverPos = receiverPos;
        // The flag is derived here rather than passed in, so it cannot disagree with the position.
        this.hasReceiver = receiverPos != null;
    }

    public static ReceiverSyncPacket decode(FriendlyByteBuf buf) {
        boolean hasPos = buf.readBoolean();
        BlockPos pos = hasPos ? buf.m_130135_() : null;
        return new ReceiverSyncPacket(pos);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(hasReceiver);
        if (hasReceiver) {
            buf.m_130064_(receiverPos);
        }
    }

    public static void handle(ReceiverSyncPacket message, CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                ClientPacketHandlers.handleReceiverSync(message)));
        ctx.setPacketHandled(true);
    }

    public BlockPos getReceiverPos() {
        return receiverPos;
    }

    public boolean hasReceiver() {
        return hasReceiver;
    }
}
