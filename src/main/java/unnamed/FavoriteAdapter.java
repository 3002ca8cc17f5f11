package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The favourites list's adapter: the channel list's.
 */
public class FavoriteAdapter extends ChannelAdapter {

    public FavoriteAdapter(Context context, ArrayList<Channel> channels) {
        super(context, channels);
    }
}
