package com.garvevel.alltvchannellive.livetv;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevel.alltvchannellive.livetv.activity.ChannelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the launcher screen in Robolectric, which plays the host's part, and prints what it
 * shows. Run by the README's start command; left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        System.out.println(((TextView) activity.findViewById(R.id.toolbar_title)).getText());
        RecyclerView list = activity.channelRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tvChannelItemName)).getText());
        }
    }
}
