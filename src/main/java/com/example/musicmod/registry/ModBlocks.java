/*
 * Registers the radio receiver block in the musicmod namespace through a deferred register, which
 * register() attaches to the mod event bus.
 */
package com.example.musicmod.registry;

import com.example.musicmod.world.block.RadioReceiverBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "musicmod");

    /**
     * The deferred register invokes this supplier when the block registry fires, not when the
     * class loads, so RADIO_RECEIVER.get() is only valid after that.
     */
    public static final RegistryObject<Block> RADIO_RECEIVER = BLOCKS.register("radio_receiver", () ->
            new RadioReceiverBlock(BlockBehaviour.Properties.m_284310_().m_60978_(3.0F).m_60918_(SoundType.f_56743_)));

    private ModBlocks() {}

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
