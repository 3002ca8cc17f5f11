/*
 * Lists the channels stored in the "favourite" table, highest _id first, in a single-column list,
 * and shows a no-data view when the table is empty. onCreate builds the adapter around the
 * favorites list and then calls loadFavorites. loadFavorites replaces the list's contents with the
 * rows of a database query and notifies the adapter. onResume shows the no-internet notice
 * whenever the network is down.
 */
package com.garvevel.alltvchannellive.livetv.activity;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevel.alltvchannellive.livetv.R;

import java.util.ArrayList;

import unnamed.Channel;
import unnamed.FavoriteAdapter;
import unnamed.FavoriteDatabase;
import unnamed.FavoriteItemClickListener;
import unnamed.FavoriteNavigationListener;
import unnamed.NetworkUtil;
import unnamed.SpacingItemDecoration;
import unnamed.ToolbarActivity;

public class FavoriteListActivity extends ToolbarActivity {

    public RecyclerView favoriteRecyclerView;
    public FavoriteAdapter adapter;
    public Activity activity;
    public ArrayList<Channel> favorites;
    public Context context;
    public FavoriteDatabase favoriteDatabase;

    /**
     * Callers must first have set favorites, favoriteDatabase and adapter, as onCreate does. Each
     * call empties favorites first, so repeated calls show the table's current rows without
     * duplicates.
     */
    public void loadFavorites() {
        if (!favorites.isEmpty()) {
            favorites.clear();
        }

        // Reads all rows, with no selection, sorted by _id descending; for example, rows with _id
        // 1, 2 and 3 come back as 3, 2, 1.
        Cursor cursor = favoriteDatabase.database.query("favourite", new String[]{"_id", "channel_id", "channel_logo_url", "channel_name", "stream_url", "is_live"}, null, null, null, null, "_id DESC");

        ArrayList favList = new ArrayList();

        // moveToFirst is false on an empty result, which skips the loop and leaves favList empty;
        // the cursor is closed in either case.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    int channelId = cursor.getInt(cursor.getColumnIndexOrThrow("channel_id"));
                    String logoUrl = cursor.getString(cursor.getColumnIndexOrThrow("channel_logo_url"));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("channel_name"));
                    String streamUrl = cursor.getString(cursor.getColumnIndexOrThrow("stream_url"));
                    int isLive = cursor.getInt(cursor.getColumnIndexOrThrow("is_live"));
                    // The arguments follow Channel's order (channelId, id, name, isLive, logoUrl,
                    // streamUrl), with is_live kept as the stored int.
                    Channel data = new Channel(channelId, id, name, isLive, logoUrl, streamUrl);
                    // Logs each stream URL under the "UrlTest" tag.
                    Log.d("UrlTest", "" + streamUrl);
                    favList.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // favorites is the list held by the adapter, so the notification below shows the new rows.
        favorites.addAll(favList);
        // Tell the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
        // noDataView comes from a layout lookup and may be null, so it is checked before each use;
        // when present it is visible only while the list is empty.
        if (favorites.isEmpty()) {
            if (noDataView != null) {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            if (noDataView != null) {
                noDataView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        backPressHandler.handle();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        favorites = new ArrayList<>();
        favoriteDatabase = new FavoriteDatabase(this);
        activity = this;
        setContentView(R.layout.activity_favorite_list);
        initViews();
        ((TextView) findViewById(R.id.toolbar_title)).setText("Favorite List");
        actionBar().setDisplayHomeAsUpEnabled(true);
        actionBar().setDisplayShowHomeEnabled(true);
        // noDataView must be found before loadFavorites runs below, so that the empty state can
        // show on the first load.
        noDataView = findViewById(R.id.itemNoDataView);
        favoriteRecyclerView = findViewById(R.id.favoriteRecyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        favoriteRecyclerView.addItemDecoration(new SpacingItemDecoration(this, R.dimen.recycler_view_spacing));
        favoriteRecyclerView.setLayoutManager(layoutManager);
        favoriteRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FavoriteAdapter(getApplicationContext(), favorites);
        favoriteRecyclerView.setAdapter(adapter);
        loadFavorites();

        adapter.onItemClickListener = new FavoriteItemClickListener(this);

        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
            setToolbar(toolbar);
        }
        // The toolbar lookup above runs only if toolbar is still null, so that this listener has a
        // toolbar to attach to.
        toolbar.setNavigationOnClickListener(new FavoriteNavigationListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the notice also shows when the user returns to this screen
        // while offline.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            NetworkUtil.showNoInternet(findViewById(R.id.parentFav), context);
        }
    }
}
