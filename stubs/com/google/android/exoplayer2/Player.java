package com.google.android.exoplayer2;

/**
 * Stand-in for the player library's player (see DefaultBandwidthMeter).
 */
public abstract class Player {

    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;

    public abstract void stop();
}
