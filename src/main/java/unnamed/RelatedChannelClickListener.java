package unnamed;

import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

/**
 * Plays the tapped related channel, with the same related list.
 */
public class RelatedChannelClickListener extends ChannelClickListener {

    public RelatedChannelClickListener(ExoPlayerViewActivity activity) {
        super(activity, activity.relatedChannels);
    }
}
