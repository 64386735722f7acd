/*
 * A block whose tooltip shows the radio range, taken from RadioConstants.MAX_RANGE so it matches
 * the range the server scans.
 */
package com.example.musicmod.world.block;

import com.example.musicmod.common.RadioConstants;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class RadioReceiverBlock extends Block {
    public RadioReceiverBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        // The range is passed as an argument alongside the key string, so with the current
        // constant the tooltip receives 20.
        tooltip.add(Component.m_237110_("tooltip.musicmod.radio_receiver.range", RadioConstants.MAX_RANGE));
    }
}
