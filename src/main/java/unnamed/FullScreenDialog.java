/*
 * Holds the player view while the activity is in full screen. Back detaches the view from the
 * dialog, puts it back as the first child of the activity's player container, requests portrait,
 * clears the full-screen flag and dismisses the dialog. The removal must come before the add,
 * because a view that still has a parent cannot be added elsewhere.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.garvevel.alltvchannellive.livetv.R;
import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

/**
 * Holds the player while full screen. Back puts the player back in its place, in portrait.
 */
public class FullScreenDialog extends Dialog {

    public ExoPlayerViewActivity activity;

    public FullScreenDialog(ExoPlayerViewActivity activity, Context context, int theme) {
        super(context, theme);
        this.activity = activity;
    }

    @Override
    public void onBackPressed() {
        ((ViewGroup) activity.playerView.getParent()).removeView(activity.playerView);
        ((ViewGroup) activity.findViewById(R.id.exo_player_container)).addView(activity.playerView, 0);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.isFullScreen = false;
        dismiss();
    }
}
