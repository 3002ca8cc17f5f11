/*
 * Shows every channel from AppConstants.allChannels in a single-column list, with a toolbar icon
 * that opens the favorites screen. onCreate builds the views and fills the adapter's own list with
 * new Channel objects made from the shared list. It then notifies the adapter and attaches the
 * item click and toolbar navigation listeners. onResume checks the network each time the screen
 * comes back and shows the no-internet notice when it is down.
 */
package com.garvevel.alltvchannellive.livetv.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevel.alltvchannellive.livetv.R;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.Channel;
import unnamed.ChannelAdapter;
import unnamed.ChannelClickListener;
import unnamed.ChannelNavigationListener;
import unnamed.FavoriteDatabase;
import unnamed.NetworkUtil;
import unnamed.SpacingItemDecoration;
import unnamed.ToolbarActivity;

public class ChannelListActivity extends ToolbarActivity {

    public RecyclerView channelRecyclerView;
    public ChannelAdapter channelAdapter;
    public Activity activity;
    public ArrayList<Channel> channels;
    public Context context;
    public Intent intent;
    public ImageView favoriteIcon;
    public FavoriteDatabase favoriteDatabase;

    @Override
    public void onBackPressed() {
        // The shared back-press handler runs before finish closes this screen.
        backPressHandler.handle();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoriteDatabase = new FavoriteDatabase(this);
        channels = new ArrayList<>();
        intent = getIntent();
        activity = this;
        context = getApplicationContext();
        intent.getIntExtra(AppConstants.EXTRA_CHANNEL_ID, 0);
        setContentView(R.layout.activity_channel_list);
        // setContentView must come before initViews and the findViewById calls below, which return
        // null until the layout is inflated.
        initViews();
        ((TextView) findViewById(R.id.toolbar_title)).setText("Channel List");
        actionBar().setDisplayHomeAsUpEnabled(true);
        actionBar().setDisplayShowHomeEnabled(true);
        activity.setTitle("Channel List");
        favoriteIcon = findViewById(R.id.ivFavorite);
        favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, FavoriteListActivity.class));
            }
        });

        channelRecyclerView = findViewById(R.id.channelRecyclerView);
        // A span count of 1 lays the items out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        channelRecyclerView.setLayoutManager(layoutManager);
        channelRecyclerView.addItemDecoration(new SpacingItemDecoration(this, R.dimen.recycler_view_spacing));
        channelRecyclerView.setItemAnimator(new DefaultItemAnimator());
        channelAdapter = new ChannelAdapter(this, channels);
        channelRecyclerView.setAdapter(channelAdapter);
        // Each entry of the shared list is rebuilt as a new Channel from the same six fields, in
        // order. Both branches of the id == -1 test pass identical arguments, so every entry is
        // copied.
        ArrayList copies = new ArrayList();

        for (int i = 0; i < AppConstants.allChannels.size(); ++i) {

            Channel channel = AppConstants.allChannels.get(i);
            Channel copy;
            if (channel.id == -1) {
                copy = new Channel(channel.channelId, channel.id, channel.name, channel.isLive, channel.logoUrl, channel.streamUrl);
                copies.add(copy);
            } else {
                copy = new Channel(channel.channelId, channel.id, channel.name, channel.isLive, channel.logoUrl, channel.streamUrl);
                copies.add(copy);
            }
        }

        // channels is the list the adapter was built with. The items are added after setAdapter,
        // so the observer notification that follows is needed for them to appear.
        channels.addAll(copies);
        // Tell the adapter's observers that the data set changed
        channelAdapter.notifyDataSetChanged();
        channelAdapter.onItemClickListener = new ChannelClickListener(this);

        // toolbar may already be set by the base class; it is looked up and registered here only
        // while it is still null, so the navigation listener has a toolbar to attach to.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
            setToolbar(toolbar);
        }
        toolbar.setNavigationOnClickListener(new ChannelNavigationListener(this));
    }

    public boolean isNotHttpUrl(String url) {
        return !url.contains("http");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just after creation, so the notice also appears when the
        // user returns to this screen while offline.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            NetworkUtil.showNoInternet(findViewById(R.id.parentView), context);
        }
    }
}
