/*
 * A Robolectric test of the channel list screen, driven through its lifecycle by setup. It checks
 * the toolbar title, that every channel is bound in order, and that a tap opens the player with
 * that channel and the full related list. It also checks that losing the network shows the offline
 * toast on resume, and that the up arrow finishes the screen. upArrow is shared with the
 * favourites test.
 */
package com.garvevel.alltvchannellive.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevel.alltvchannellive.livetv.activity.ChannelListActivity;
import com.garvevel.alltvchannellive.livetv.activity.ExoPlayerViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.Channel;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {

    @Test
    public void listsChannelsOpensOneClosesAndWarnsOffline() {
        ActivityController<ChannelListActivity> controller = Robolectric.buildActivity(ChannelListActivity.class).setup();
        ChannelListActivity activity = controller.get();
        assertEquals("Channel List", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.channelRecyclerView;
        // Child i is compared with list entry i, so the test checks order as well as count.
        assertEquals(AppConstants.allChannels.size(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvChannelItemName);
            assertEquals(AppConstants.allChannels.get(i).name, name.getText().toString());
        }

        // Row 1 is Sports One, so the started intent must carry that channel and all five channels
        // as related.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoPlayerViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AppConstants.allChannels.get(1).name, ((Channel) started.getSerializableExtra("channel_data")).name);
        assertEquals(AppConstants.allChannels.size(), ((ArrayList<?>) started.getSerializableExtra("related_channel_list")).size());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report offline; pausing and then
        // resuming gives the screen its resume step, where the toast is expected.
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        upArrow(activity.toolbar).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The toolbar's navigation button: its one ImageButton. */
    static View upArrow(Toolbar toolbar) {
        // Returns the first ImageButton child and skips other children, such as the title view.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        // A toolbar with no navigation button fails the test here.
        throw new AssertionError("no up arrow");
    }
}
