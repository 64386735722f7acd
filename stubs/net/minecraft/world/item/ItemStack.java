// Stand-in: Minecraft's stack of items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public record ItemStack(Item item) {
    /**
     * Host entry: the tooltip lines, the block's name first.
     */
    public List<Component> tooltip() {
        // Only block items work here; Minecraft's stack gives tooltip lines for any item.
        Block block = ((BlockItem) item).getBlock();
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_("block." + id.namespace() + "." + id.path()));
        block.m_5871_(this, null, lines, TooltipFlag.NORMAL);
        return lines;
    }
}
