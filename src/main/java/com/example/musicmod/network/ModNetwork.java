/*
 * Builds one channel, musicmod:main, on which both sides accept only protocol version 1, and
 * registers its single message: a server-to-client receiver update that ReceiverSyncPacket
 * decodes, encodes and handles. register() must run before anything is sent through getChannel().
 */
package com.example.musicmod.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public final class ModNetwork {
    private static final int PROTOCOL_VERSION = 1;
    private static final SimpleChannel CHANNEL = ChannelBuilder
            .named(new ResourceLocation("musicmod", "main"))
            .networkProtocolVersion(PROTOCOL_VERSION)
            .clientAcceptedVersions(Channel.VersionTest.exact(PROTOCOL_VERSION))
            .serverAcceptedVersions(Channel.VersionTest.exact(PROTOCOL_VERSION))
            .simpleChannel();

    private ModNetwork() {}

    public static void register() {
        // Ids count up from 0 in registration order, so both sides must register their messages in
        // the same sequence.
        int id = 0;
        CHANNEL.messageBuilder(ReceiverSyncPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ReceiverSyncPacket::decode)
                .encoder(ReceiverSyncPacket::encode)
                .consumerMainThread(ReceiverSyncPacket::handle)
                .add();
    }

    public static SimpleChannel getChannel() {
        return CHANNEL;
    }
}
