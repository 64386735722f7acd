// Stand-in: Minecraft's read access to blocks.
package net.minecraft.world.level;

public interface BlockGetter {
}
