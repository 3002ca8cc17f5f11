/*
 * Listens to player state changes for the player screen: it toggles the screen's loading view and
 * sets its isReady flag once playback is ready.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

/**
 * Shows the loading view while the player buffers and hides it once it is ready.
 */
public class PlayerEventListener implements ExoPlayer.EventListener {

    public ExoPlayerViewActivity activity;

    public PlayerEventListener(ExoPlayerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The other states, idle and ended, leave the loading view as it is.
        if (playbackState == Player.STATE_BUFFERING) {
            activity.loadingView.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            activity.loadingView.setVisibility(View.GONE);
            // isReady is set true only here, and this listener never clears it.
            activity.isReady = true;
        }
    }
}
