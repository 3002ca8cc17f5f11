/*
 * Robolectric tests of the player screen, started with an intent that carries one channel and the
 * first three channels as related ones. start returns the controller so a test can drive pause and
 * resume, while open returns only the activity, for tests that just need the screen. The test
 * checks the bound stream and user agent, the loading view, pause and resume, the related grid,
 * and a back press.
 */
package com.garvevel.alltvchannellive.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.Channel;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerViewActivityTest {

    static ActivityController<ExoPlayerViewActivity> start(Channel channel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoPlayerViewActivity.class);
        intent.putExtra("channel_data", channel);
        // subList is copied into an ArrayList because a subList view is not Serializable, and the
        // screen reads an ArrayList.
        intent.putExtra("related_channel_list", new ArrayList<>(AppConstants.allChannels.subList(0, 3)));
        // setup runs create, start and resume, so the player is prepared before any assertion.
        return Robolectric.buildActivity(ExoPlayerViewActivity.class, intent).setup();
    }

    static ExoPlayerViewActivity open(Channel channel) {
        return start(channel).get();
    }

    @Test
    public void playsTheChannelListsRelatedOnesAndStopsOnBack() {
        Channel channel = AppConstants.allChannels.get(0);
        ActivityController<ExoPlayerViewActivity> controller = start(channel);
        ExoPlayerViewActivity activity = controller.get();
        assertEquals(channel.name, activity.channelNameView.getText().toString());
        assertEquals(Uri.parse(channel.streamUrl), activity.player.source.uri);
        // The user agent includes the device's Android release, so the expected value is built
        // from Build.VERSION.RELEASE.
        assertEquals("LiveTV/1.0 (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.8.1",
                activity.player.source.dataSourceFactory.userAgent);
        assertTrue(activity.player.playWhenReady);
        // Right after setup the player is buffering, so the loading view shows; one second of
        // main-looper time lets it reach ready, which hides the view and sets isReady.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertTrue(activity.isReady);

        // Leaving the screen pauses playback, and coming back plays on.
        controller.pause();
        // Pausing the screen must clear playWhenReady, and resuming must set it again while the
        // player stays ready.
        assertFalse(activity.player.playWhenReady);
        controller.resume();
        assertTrue(activity.player.playWhenReady);
        assertEquals(Player.STATE_READY, activity.player.playbackState);

        // Three related channels in a two-column grid make two rows, with the third channel alone
        // on the second.
        assertEquals(3, activity.relatedChannelsView.getChildCount());
        assertEquals(2, ((GridLayoutManager) activity.relatedChannelsView.getLayoutManager()).getSpanCount());
        // Child 2 is Movie Box, and the new intent must pass the same three related channels on.
        activity.relatedChannelsView.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppConstants.allChannels.get(2).name, ((Channel) started.getSerializableExtra("channel_data")).name);
        assertEquals(3, ((ArrayList<?>) started.getSerializableExtra("related_channel_list")).size());

        // Back goes through onKeyDown, which must stop the player, leaving it idle, and finish the
        // screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Player.STATE_IDLE, activity.player.playbackState);
        assertTrue(activity.isFinishing());
    }
}
