/*
 * Shares the playing channel as plain text through the system chooser.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garvevel.alltvchannellive.livetv.R;
import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

/**
 * Offers the playing channel to other apps.
 */
public class ShareClickListener implements View.OnClickListener {

    public ExoPlayerViewActivity activity;

    public ShareClickListener(ExoPlayerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // For the channel named News 24, the text reads "Watch News 24 live on" followed by the
        // app_name string.
        intent.putExtra(Intent.EXTRA_TEXT, "Watch " + activity.channelData.name + " live on " + activity.getString(R.string.app_name));
        // Going through the chooser lets the user pick the target app every time.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
