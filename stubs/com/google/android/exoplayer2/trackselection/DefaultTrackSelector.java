package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for the player library's track selector (see DefaultBandwidthMeter).
 */
public class DefaultTrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
