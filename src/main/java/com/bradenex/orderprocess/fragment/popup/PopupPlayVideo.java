/*
 * initializePlayer and releasePlayer form a pair around the player field. onStart builds a player
 * only while the field is null, and releasePlayer sets it back to null, so a repeated stop, or a
 * close after a stop, does nothing more. playWhenReady, currentWindow and playbackPosition carry
 * the playback state across that gap and are applied before prepare.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseFragment;
import com.bradenex.orderprocess.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Plays the Moshop programme's video inside TestVideo, with a mute toggle and a close button. The
 * player lives from onStart to onStop; releasePlayer keeps the play flag, window and position so the
 * next start resumes where playback stopped.
 */
public class PopupPlayVideo extends BaseFragment {

    static final String VIDEO_URL = "https://media.example/video/intro.mp4";

    @BindView(R.id.videoview)
    PlayerView videpWrapper;
    @BindView(R.id.popup_play_video_img_sound)
    ImageView sound;
    @BindView(R.id.viewTop)
    RelativeLayout viewTop;
    @BindView(R.id.popup_play_video_img_notsound)
    ImageView notSound;

    /**
     * Non-null only between initializePlayer and releasePlayer. The sound icons call setVolume on
     * it directly.
     */
    private ExoPlayer player;
    /**
     * With these defaults, the first start plays automatically from the beginning of the first
     * window.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;

    /** Finishes the host activity, then releases the player. */
    @OnClick(R.id.btn_close_video)
    void Close() {
        // Finishing the activity also leads to onStop, where releasePlayer runs again and finds
        // player already null.
        getActivity().finish();
        releasePlayer();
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
        // The two icons swap so exactly one shows; volume 0 mutes, 1f restores full volume.
        sound.setOnClickListener(v -> {
            sound.setVisibility(View.GONE);
            notSound.setVisibility(View.VISIBLE);
            player.setVolume(0);
        });
        notSound.setOnClickListener(v -> {
            sound.setVisibility(View.VISIBLE);
            notSound.setVisibility(View.GONE);
            player.setVolume(1f);
        });
    }

    private void initializePlayer() {
        player = new ExoPlayer.Builder(getContext()).build();
        videpWrapper.setPlayer(player);
        // A progressive source plays a single file streamed over HTTP; the string is the user
        // agent the data source factory sends. Passing false leaves the position alone, and the
        // seekTo that follows moves playback to the saved window and position, for example 42000
        // ms after a stop at 42 s.
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getContext(), "orderprocess"))
                .createMediaSource(MediaItem.fromUri(Uri.parse(VIDEO_URL))), false);
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);
        player.prepare();
    }

    public void releasePlayer() {
        if (player != null) {
            // These values are read before release, because a released player can no longer report
            // them.
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }
}
