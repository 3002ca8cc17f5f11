/*
 * Turns a tapped channel into an intent for the player screen, carrying the channel and a
 * related-channel list as serializable extras; the two constructors differ only in where that list
 * comes from.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.garvevel.alltvchannellive.livetv.activity.ChannelListActivity;
import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

import java.util.ArrayList;

/**
 * Opens the player for the tapped channel, with the screen's list as its related channels.
 */
public class ChannelClickListener implements ChannelAdapter.OnItemClickListener {

    public Activity activity;
    public ArrayList<Channel> channels;

    public ChannelClickListener(ChannelListActivity activity) {
        // Uses the channel list screen's own list as the related channels.
        this(activity, activity.channels);
    }

    public ChannelClickListener(Activity activity, ArrayList<Channel> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public void onItemClick(Channel channel) {
        Intent intent = new Intent(activity, ExoPlayerViewActivity.class);
        // The player reads these two keys; Channel and ArrayList are both Serializable, so both
        // can go into the intent.
        intent.putExtra("channel_data", channel);
        intent.putExtra("related_channel_list", channels);
        activity.startActivity(intent);
    }
}
