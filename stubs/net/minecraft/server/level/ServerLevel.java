// Stand-in: Minecraft's world on the server.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return new BlockState(blocks.get(pos));
    }

    /**
     * Host entry: places a block, or air for null.
     */
    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos.m_7949_(), block);
    }
}
