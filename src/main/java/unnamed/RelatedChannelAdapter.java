package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The player's related-channel adapter: the channel list's.
 */
public class RelatedChannelAdapter extends ChannelAdapter {

    public RelatedChannelAdapter(Context context, ArrayList<Channel> channels) {
        super(context, channels);
    }
}
