package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for the player library's bandwidth meter. The player is a renderer and is not served
 * here: these stand-ins only keep what the screen hands them.
 */
public class DefaultBandwidthMeter {
}
