package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for the player library's HTTP data-source factory (see DefaultBandwidthMeter): it keeps
 * the user agent.
 */
public class DefaultHttpDataSourceFactory {

    public String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, Object listener, int connectTimeoutMillis, int readTimeoutMillis,
               boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
    }
}
