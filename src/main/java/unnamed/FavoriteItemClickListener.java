package unnamed;

import com.garvevel.alltvchannellive.livetv.activity.FavoriteListActivity;

/**
 * Plays the tapped favourite, with the favourites as its related channels.
 */
public class FavoriteItemClickListener extends ChannelClickListener {

    public FavoriteItemClickListener(FavoriteListActivity activity) {
        super(activity, activity.favorites);
    }
}
