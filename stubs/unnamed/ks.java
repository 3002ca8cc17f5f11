package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the player library's simple player (see o20). It renders nothing: it keeps the
 * source and play-when-ready, and once prepared reports buffering, then ready, to its listeners
 * later on the main looper. stop() and release() end playback.
 */
public abstract class ks extends at {

    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    public boolean playWhenReady;
    public hz source;
    public int playbackState = STATE_IDLE;
    public ArrayList<EventListener> listeners = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());

    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Prepares the source: buffering at once, ready a moment later. */
    public void a(hz source) {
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

    /** Adds an event listener. */
    public void a(EventListener listener) {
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
