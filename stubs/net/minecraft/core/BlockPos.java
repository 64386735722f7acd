// Stand-in: Minecraft's block position.
package net.minecraft.core;

import java.util.Iterator;
import java.util.Objects;

public class BlockPos {
    private int x;
    private int y;
    private int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public double m_123331_(BlockPos other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos m_7949_() {
        // Always returns a new copy here, while Minecraft's plain BlockPos returns itself.
        return new BlockPos(x, y, z);
    }

    /**
     * Every position of the box, x fastest; as in the game, one position is moved on each step.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos min, BlockPos max) {
        // Corners are used as given, so each coordinate of min must not exceed max's. Minecraft
        // sorts the corners first.
        return () -> new Iterator<>() {
            private final BlockPos cursor = new BlockPos(min.x - 1, min.y, min.z);

            @Override
            public boolean hasNext() {
                return cursor.x < max.x || cursor.y < max.y || cursor.z < max.z;
            }

            @Override
            public BlockPos next() {
                if (cursor.x < max.x) {
                    cursor.x++;
                } else if (cursor.y < max.y) {
                    cursor.x = min.x;
                    cursor.y++;
                } else {
                    cursor.x = min.x;
                    cursor.y = min.y;
                    cursor.z++;
                }
                return cursor;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
