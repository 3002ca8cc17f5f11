/*
 * Toggles the playing channel's favourite state: it looks the channel id up in the activity's
 * favourite database, removes or adds the row, and swaps the heart icon to match the new state.
 */
package unnamed;

import android.view.View;

import com.garvevel.alltvchannellive.livetv.R;
import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

/**
 * The heart: marks the playing channel as a favourite, or unmarks it.
 */
public class FavoriteClickListener implements View.OnClickListener {

    public ExoPlayerViewActivity activity;

    public FavoriteClickListener(ExoPlayerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The database matches channel_id against a string argument, so the int id is converted
        // first; channel 2 is looked up as "2".
        String channelId = String.valueOf(activity.channelData.channelId);
        if (activity.favoriteDatabase.isFavorite(channelId)) {
            activity.favoriteDatabase.removeFavorite(channelId);
            activity.favoriteButton.setImageResource(R.drawable.ic_unfavorite);
        } else {
            activity.favoriteDatabase.addFavorite(activity.channelData);
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite);
        }
    }
}
