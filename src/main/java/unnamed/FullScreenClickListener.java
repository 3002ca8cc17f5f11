package unnamed;

import android.view.View;

import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

/**
 * Enters full screen, or leaves it as back does inside the full-screen dialog.
 */
public class FullScreenClickListener implements View.OnClickListener {

    public ExoPlayerViewActivity activity;

    public FullScreenClickListener(ExoPlayerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFullScreen) {
            activity.fullScreenDialog.onBackPressed();
        } else {
            activity.enterFullScreen();
        }
    }
}
