// Stand-in: Minecraft's math helpers.
package net.minecraft.util;

public final class Mth {
    private Mth() {}

    /**
     * Moves start toward end by the fraction delta of the gap.
     */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
