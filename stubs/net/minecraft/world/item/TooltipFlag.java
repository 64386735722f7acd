// Stand-in: Minecraft's tooltip detail setting.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
