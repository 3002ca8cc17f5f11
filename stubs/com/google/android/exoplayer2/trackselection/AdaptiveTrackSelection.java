package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * Stand-in for the player library's adaptive track selection (see DefaultBandwidthMeter).
 */
public class AdaptiveTrackSelection {

    /** The track-selection factory. */
    public static class Factory {

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
