/*
 * Declares the mod's items in a deferred register. The radio receiver item is a BlockItem for the
 * receiver block, and that block is fetched only when the supplier runs at registration time.
 */
package com.example.musicmod.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "musicmod");

    public static final RegistryObject<Item> RADIO_RECEIVER = ITEMS.register("radio_receiver", () ->
            new BlockItem(ModBlocks.RADIO_RECEIVER.get(), new Item.Properties()));

    private ModItems() {}

    public static void register(IEventBus modEventBus) {
        // Must be called while the mod is constructed, as MusicMod does, so the register is on the
        // bus before the registry event.
        ITEMS.register(modEventBus);
    }
}
