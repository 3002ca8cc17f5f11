package com.google.android.exoplayer2;

/**
 * Stand-in for the player library's load control (see DefaultBandwidthMeter).
 */
public class DefaultLoadControl {
}
