package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for the player library's renderers factory (see DefaultBandwidthMeter).
 */
public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
