/*
 * Fragment that plays one video from the URL set through setUrl, or a fixed intro video when that
 * URL is null or empty. Lifecycle callbacks create and release the player according to API level:
 * from API 24 in onStart and onStop, below it in onResume and onPause, and onResume also rebuilds
 * a missing player. Window, position and play-when-ready state are saved on release and restored
 * on the next initialization. Two mute icons switch the volume between 0 and 1.
 */
package com.solriVia.EComShop.ShopPro;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.R;
import com.bradenex.base.BaseFragment;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class PopupPlayVideo extends BaseFragment {

    /**
     * Empty until setUrl is called; initializePlayer treats null or empty as a request for the
     * fallback video.
     */
    String url = "";

    public void setUrl(String url) {
        this.url = url;
    }

    @BindView(R.id.viewTop)
    RelativeLayout viewTop;

    @OnClick(R.id.buttonBack)
    void Close() {
        // finish() closes the hosting activity, and the player is released here at once; the later
        // stop or pause callbacks then find it already null and do nothing.
        getActivity().finish();
        releasePlayer();
    }

    public static PopupPlayVideo instance() {
        return new PopupPlayVideo();
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popup_play_video;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two icons swap visibility, so only the one that fits the current volume shows; sound
        // mutes to 0 and notSound brings back full volume 1.
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.setVisibility(View.GONE);
                notSound.setVisibility(View.VISIBLE);
                player.setVolume(0);
            }
        });

        notSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.setVisibility(View.VISIBLE);
                notSound.setVisibility(View.GONE);
                player.setVolume(1f);
            }
        });

    }

    private SimpleExoPlayer player;
    @BindView(R.id.video_wrapper)
    PlayerView videpWrapper;
    @BindView(R.id.not_sound)
    ImageView notSound;
    @BindView(R.id.sound_off)
    ImageView sound;
    /**
     * These three fields carry playback state across release and re-creation; they start as play,
     * window 0, position 0.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;

    private void initializePlayer() {
        Uri uri = Uri.parse(url != null && !url.isEmpty() ? url : "https://media.example/video/intro.mp4");
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        MediaSource mediaSource = buildMediaSource(uri);
        // The player is built with the default track selector and attached to the view before it
        // seeks and prepares.
        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        videpWrapper.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);
        // Seeking before prepare() restores the saved window and position, and the two false flags
        // tell prepare() to keep that position and state instead of resetting them.
        player.seekTo(currentWindow, playbackPosition);
        player.prepare(mediaSource, false, false);
    }

    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(getContext(), "exoplayer-codelab");
        return new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API 24 and up the player is built here; below that, onResume builds it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 24 and up this runs only when no player exists, for example after Close(); below
        // API 24 it always builds a new player, because onPause released the old one.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N || player == null)) {
            initializePlayer();
        }
    }


    public void releasePlayer() {
        if (player != null) {
            // State is read before release(), so the next initializePlayer resumes with the same
            // window, position and play-when-ready setting; for example, a release at 12,000 ms in
            // window 0 makes the next player seek to 12,000 ms in window 0.
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Below API 24 the player is freed on every pause, to match its creation in onResume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On API 24 and up the player is freed on stop, to match its creation in onStart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer();
        }
    }

}
