/*
 * Plays one channel's HLS stream with ExoPlayer and shows related channels in a two-column grid
 * below it. onCreate reads the channel and the related list from the launching intent and shows
 * the channel's name and logo. It then builds the player with an adaptive track selector and an
 * HTTP data source that sends a custom user agent, starts playback and sets the favorite icon from
 * the database. The share, full-screen, favorite and related-item clicks go to separate listener
 * objects that receive this activity. The one player is used across lifecycle callbacks: onPause
 * and onResume toggle playWhenReady, the back key stops it and onDestroy releases it.
 */
package com.garvevel.alltvchannellive.livetv.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevel.alltvchannellive.livetv.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.ArrayList;

import unnamed.BannerAd;
import unnamed.BaseActivity;
import unnamed.Channel;
import unnamed.FavoriteClickListener;
import unnamed.FavoriteDatabase;
import unnamed.FullScreenClickListener;
import unnamed.FullScreenDialog;
import unnamed.InterstitialAdManager;
import unnamed.NetworkUtil;
import unnamed.PlayerEventListener;
import unnamed.RelatedChannelAdapter;
import unnamed.RelatedChannelClickListener;
import unnamed.ShareClickListener;
import unnamed.SpacingItemDecoration;

public class ExoPlayerViewActivity extends BaseActivity {

    /**
     * Set to false at the end of onCreate and to true by enterFullScreen.
     */
    public boolean isFullScreen;
    public ImageView fullScreenButton;
    public ImageView favoriteButton;
    public Dialog fullScreenDialog;
    public ImageView shareButton;
    public Context context;
    public ExoPlayer player;
    public SimpleExoPlayerView playerView;
    public boolean isReady;
    public RecyclerView relatedChannelsView;
    public RelatedChannelAdapter relatedChannelAdapter;
    public ImageView logoView;
    public TextView channelNameView;
    public Channel channelData;
    public ArrayList<Channel> relatedChannels;
    public LinearLayout loadingView;
    public Activity activity;
    public BannerAd bannerAd;
    public InterstitialAdManager interstitialAd;
    public FavoriteDatabase favoriteDatabase;

    /**
     * Unlike the list screens, this does not call finish(). The back key is handled in onKeyDown,
     * which stops the player and finishes.
     */
    @Override
    public void onBackPressed() {
        backPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        relatedChannels = new ArrayList<>();
        favoriteDatabase = new FavoriteDatabase(context);
        activity = this;
        setContentView(R.layout.activity_exo_player_view);
        logoView = findViewById(R.id.imvExoLogo);
        favoriteButton = findViewById(R.id.iv_favorite);
        channelNameView = findViewById(R.id.tvChannelName);
        shareButton = findViewById(R.id.iv_share);
        favoriteDatabase = new FavoriteDatabase(context);
        playerView = findViewById(R.id.exo_player_view);
        fullScreenButton = findViewById(R.id.full_screen);
        relatedChannelsView = findViewById(R.id.rv_related_channels);
        loadingView = findViewById(R.id.lytLoadingView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        relatedChannelsView.addItemDecoration(new SpacingItemDecoration(this, R.dimen.recycler_view_spacing));
        relatedChannelsView.setLayoutManager(layoutManager);
        relatedChannelsView.setItemAnimator(new DefaultItemAnimator());
        relatedChannelAdapter = new RelatedChannelAdapter(this, relatedChannels);
        relatedChannelsView.setAdapter(relatedChannelAdapter);
        bannerAd = new BannerAd(this, true, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID");
        interstitialAd = new InterstitialAdManager(this,true,"YOUR_FACEBOOK_PLACEMENT_ID","YOUR_ADMOB_AD_UNIT_ID");
        // The intent must carry a Channel under "channel_data" and an ArrayList of Channel under
        // "related_channel_list"; both casts are unchecked. player is created only inside this
        // block, so every later call on player depends on this branch having run.
        Intent extras = getIntent();
        if (extras != null) {
            channelData = (Channel) extras.getSerializableExtra("channel_data");
            // relatedChannels is the list the adapter was built with, so these items appear in the
            // grid once it lays out.
            relatedChannels.addAll((ArrayList<Channel>) extras.getSerializableExtra("related_channel_list"));
            channelNameView.setText(channelData.name);
            // Glide shows the primary colour as a placeholder while the logo loads.
            Glide.with(context).load(channelData.logoUrl).placeholder(R.color.colorPrimary).into(logoView);

            // The bandwidth meter feeds AdaptiveTrackSelection, which lets the track selector
            // switch between the stream's variants as the measured throughput changes.
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            // The fourth argument is the DRM session manager; null means none is used.
            player = new SimpleExoPlayer(renderersFactory, trackSelector, loadControl, null);
            // Created on the main thread, so the media source posts its events back to that
            // thread.
            Handler mainHandler = new Handler();
            Uri streamUri = Uri.parse(channelData.streamUrl);
            String userAgent = getString(R.string.user_agent);
            String versionName;
            // If the package lookup fails, the version becomes "?" and playback setup goes on.
            try {
                String packageName = getPackageName();
                PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "?";
            }

            // For example, a user_agent of "Tv", version "1.2" and Android release "10" give
            // "Tv/1.2 (Linux;Android 10) ExoPlayerLib/2.8.1".
            String finalUserAgent =
                    userAgent +
                            '/' +
                            versionName +
                            " (Linux;" +
                            "Android " +
                            Build.VERSION.RELEASE +
                            ") " +
                            "ExoPlayerLib/2.8.1";

            // After the user agent come: no transfer listener, an 8000 ms connect timeout, a
            // 1800000 ms (30 minute) read timeout, and redirects allowed between http and https.
            DefaultHttpDataSourceFactory mediaDataSourceFactory = new DefaultHttpDataSourceFactory(finalUserAgent, null, 8000, 1800000, true);
            // The third argument, 1800000, is the minimum retry count for failed loads, so a
            // stream that drops is retried many times before an error is raised.
            HlsMediaSource videoSource = new HlsMediaSource(streamUri, mediaDataSourceFactory, 1800000, mainHandler, null);
            // Set the ExoPlayer to view.
            playerView.setPlayer(player);
            // playWhenReady is set before prepare, so playback starts as soon as enough of the
            // stream is buffered.
            player.setPlayWhenReady(true);
            player.prepare(videoSource);
            // The lookup key is channelId as text; for example, 42 becomes "42".
            String channelId = String.valueOf(channelData.channelId);
            if (favoriteDatabase.isFavorite(channelId)) {
                favoriteButton.setImageResource(R.drawable.ic_favorite);
            }else {
                favoriteButton.setImageResource(R.drawable.ic_unfavorite);
            }
        }

        shareButton.setOnClickListener(new ShareClickListener(this));
        fullScreenButton.setOnClickListener(new FullScreenClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        relatedChannelAdapter.onItemClickListener = new RelatedChannelClickListener(this);
        player.addListener(new PlayerEventListener(this));
        isFullScreen = false;
        // The dialog uses the platform's black, no-title full-screen theme, and enterFullScreen
        // later moves playerView into it.
        fullScreenDialog = new FullScreenDialog(this, this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /**
     * Same test as in the channel list: true only when "http" appears nowhere in url, which must
     * not be null.
     */
    public boolean isNotHttpUrl(String url) {
        return !url.contains("http");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's decoders and network resources, so player must not be used
        // after this.
        player.release();
    }

    /**
     * Moves playerView out of its layout and into the full-screen dialog, then switches to
     * landscape.
     */
    public void enterFullScreen() {
        ((ViewGroup) this.playerView.getParent()).removeView(this.playerView);
        // The view was detached from its old parent first because a View can have only one parent.
        this.fullScreenDialog.addContentView(this.playerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        isFullScreen = true;
        fullScreenDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player is stopped before finish so playback ends at once, and the event is still
        // passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (player != null) {
                player.stop();
            }
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            NetworkUtil.showNoInternet(findViewById(R.id.exoParentView), context);
        }
        // Playback pauses on every pause and plays on in onResume; the player is released in
        // onDestroy. The calls assume player is non-null, which holds only if onCreate built it.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes on each return to the foreground, undoing the pause set in onPause.
        player.setPlayWhenReady(true);
    }
}
