/*
 * Robolectric tests of the player screen's buttons, each opening News 24 or Sports One through
 * ExoPlayerViewActivityTest.open. The heart toggles a stored favourite and its icon, share starts
 * a chooser around a plain-text intent, and the full-screen button moves the player into a
 * landscape dialog and back into its container in portrait.
 */
package com.garvevel.alltvchannellive.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.DatabaseUtils;

import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConstants;
import unnamed.Channel;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    static int shownIcon(ExoPlayerViewActivity activity) {
        // The shadow reports which drawable resource built the button's current image, so icons
        // are compared by resource id.
        return shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartStoresAndRemovesTheChannel() {
        // Entry 1 is Sports One, whose channelId is 2, which is why the query below looks for "2".
        Channel channel = AppConstants.allChannels.get(1);
        ExoPlayerViewActivity activity = ExoPlayerViewActivityTest.open(channel);
        assertEquals(R.drawable.ic_unfavorite, shownIcon(activity));

        activity.favoriteButton.performClick();
        // After the first tap, exactly one row must match both the id and the name.
        assertEquals(1, DatabaseUtils.queryNumEntries(activity.favoriteDatabase.database, "favourite",
                "channel_id = ? AND channel_name = ?", new String[]{"2", channel.name}));
        assertEquals(R.drawable.ic_favorite, shownIcon(activity));
        // A second screen for the same channel reads the database when it is created, so it must
        // start with the filled heart.
        assertEquals(R.drawable.ic_favorite, shownIcon(ExoPlayerViewActivityTest.open(channel)));

        activity.favoriteButton.performClick();
        // The second tap must leave the whole table empty.
        assertEquals(0, DatabaseUtils.queryNumEntries(activity.favoriteDatabase.database, "favourite"));
        assertEquals(R.drawable.ic_unfavorite, shownIcon(activity));
    }

    @Test
    public void shareOffersTheChannel() {
        ExoPlayerViewActivity activity = ExoPlayerViewActivityTest.open(AppConstants.allChannels.get(0));
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("News 24"));
    }

    @Test
    public void fullScreenMovesThePlayerIntoTheDialogAndBack() {
        ExoPlayerViewActivity activity = ExoPlayerViewActivityTest.open(AppConstants.allChannels.get(0));
        activity.fullScreenButton.performClick();
        assertTrue(activity.isFullScreen);
        assertTrue(activity.fullScreenDialog.isShowing());
        // The player's root view being the dialog's decor view shows that the player now lives
        // inside the dialog.
        assertSame(activity.fullScreenDialog.getWindow().getDecorView(), activity.playerView.getRootView());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // The button moved with the player, so it is still there to leave full screen.
        activity.fullScreenButton.performClick();
        assertFalse(activity.isFullScreen);
        assertFalse(activity.fullScreenDialog.isShowing());
        // The player must be a direct child of its container again, as put there by
        // FullScreenDialog's back handling.
        assertSame(activity.findViewById(R.id.exo_player_container), activity.playerView.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
