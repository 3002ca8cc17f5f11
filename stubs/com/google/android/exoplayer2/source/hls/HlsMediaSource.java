package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

/**
 * Stand-in for the player library's HLS media source (see DefaultBandwidthMeter): it keeps the
 * stream and how to fetch it.
 */
public class HlsMediaSource {

    public Uri uri;
    public DefaultHttpDataSourceFactory dataSourceFactory;

    public HlsMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory, int minLoadableRetryCount, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
