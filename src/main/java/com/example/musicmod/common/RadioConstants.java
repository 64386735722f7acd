/*
 * Radio range of 20 blocks, with its square, 400, for distance checks.
 */
package com.example.musicmod.common;

public final class RadioConstants {
    public static final int MAX_RANGE = 20;
    public static final int MAX_RANGE_SQ = MAX_RANGE * MAX_RANGE;

    private RadioConstants() {}
}
