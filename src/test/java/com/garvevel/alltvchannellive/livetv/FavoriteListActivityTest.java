/*
 * Robolectric tests of the favourites screen. With nothing stored, it shows its no-data view. With
 * two stored channels, it lists them newest first, plays a tapped one with the favourites as
 * related channels, and closes on the up arrow. The first test relies on the table being empty at
 * the start.
 */
package com.garvevel.alltvchannellive.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvevel.alltvchannellive.livetv.activity.ChannelListActivity;
import com.garvevel.alltvchannellive.livetv.activity.FavoriteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.Channel;
import unnamed.FavoriteDatabase;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {

    @Test
    public void withNoneShowsTheNoDataView() {
        ChannelListActivity channels = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        // The favourites screen is reached through the icon on the channel list, and the intent
        // that icon starts is then used to build the screen.
        channels.favoriteIcon.performClick();
        Intent opened = shadowOf(channels).getNextStartedActivity();
        assertEquals(FavoriteListActivity.class.getName(), opened.getComponent().getClassName());

        FavoriteListActivity activity = Robolectric.buildActivity(FavoriteListActivity.class, opened).setup().get();
        // No rows and a visible no-data view together mark the empty case.
        assertEquals(0, activity.favoriteRecyclerView.getChildCount());
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
    }

    @Test
    public void listsStoredFavouritesNewestFirstAndPlaysOne() {
        // The database is opened on the application context, under the same file name the screen
        // opens.
        FavoriteDatabase database = new FavoriteDatabase(RuntimeEnvironment.getApplication());
        database.addFavorite(AppConstants.allChannels.get(0));
        database.addFavorite(AppConstants.allChannels.get(3));
        FavoriteListActivity activity = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        assertEquals(View.GONE, activity.noDataView.getVisibility());
        assertEquals(2, activity.favoriteRecyclerView.getChildCount());
        // News 24 was added first and Kids Time second, yet Kids Time is row 0, so the screen must
        // list the newest insert first.
        assertEquals("Kids Time", ((TextView) activity.favoriteRecyclerView.getChildAt(0).findViewById(R.id.tvChannelItemName)).getText().toString());
        assertEquals("News 24", ((TextView) activity.favoriteRecyclerView.getChildAt(1).findViewById(R.id.tvChannelItemName)).getText().toString());

        // Row 1 is News 24, so the played stream must be that of allChannels entry 0, and the
        // related list must hold both favourites.
        activity.favoriteRecyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        Channel played = (Channel) started.getSerializableExtra("channel_data");
        assertEquals(AppConstants.allChannels.get(0).streamUrl, played.streamUrl);
        assertEquals(2, ((ArrayList<?>) started.getSerializableExtra("related_channel_list")).size());

        ChannelListActivityTest.upArrow(activity.toolbar).performClick();
        assertTrue(activity.isFinishing());
    }
}
