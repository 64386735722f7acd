// Stand-in: Minecraft's entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final UUID id = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);

    public UUID m_20148_() {
        return id;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return new BlockPos(Mth.m_14107_(position.x()), Mth.m_14107_(position.y()), Mth.m_14107_(position.z()));
    }

    /**
     * Host entry: moves the entity.
     */
    public void setPos(double x, double y, double z) {
        // Only the position changes here; Minecraft's setPos also moves the bounding box.
        position = new Vec3(x, y, z);
    }
}
