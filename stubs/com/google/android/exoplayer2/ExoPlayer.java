package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.ArrayList;

/**
 * Stand-in for the player library's player (see DefaultBandwidthMeter). It renders nothing: it
 * keeps the source and play-when-ready, and once prepared reports buffering, then ready, to its
 * listeners later on the main looper. stop() and release() end playback.
 */
public abstract class ExoPlayer extends Player {

    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    public boolean playWhenReady;
    public HlsMediaSource source;
    public int playbackState = STATE_IDLE;
    public ArrayList<EventListener> listeners = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Prepares the source: buffering at once, ready a moment later. */
    public void prepare(HlsMediaSource source) {
        this.source = source;
        handler.post(new Runnable() {
            @Override
            public void run() {
                setState(STATE_BUFFERING);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(STATE_READY);
            }
        }, 500);
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
    }
}
