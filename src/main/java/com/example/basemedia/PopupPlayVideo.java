/*
 * A full-screen dialog fragment that builds an ExoPlayer for url on each start and releases it on
 * each stop. instance() also stores url in the arguments bundle, so onCreate can restore it after
 * the fragment is recreated. currentWindow and playbackPosition carry the place from one stop to
 * the next start, and their setters let a caller seed them before the first start.
 */
package com.example.basemedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Plays a video of a chat or comment full screen. The caller may set the window and position a
 * small player had reached, and playback resumes there; the player lives from onStart to onStop,
 * and stopping keeps the position for the next start. The cancel button closes it.
 */
public class PopupPlayVideo extends DialogFragment {
    private static final String KEY_URL = "url";

    private String url;
    private int currentWindow = 0;
    private long playbackPosition = 0;

    private PlayerView playerView;
    private ExoPlayer player;

    public static PopupPlayVideo instance(String url) {
        PopupPlayVideo popup = new PopupPlayVideo();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        popup.setArguments(args);
        // Set directly as well as in the bundle, so getUrl works before onCreate. The bundle copy
        // is what survives recreation.
        popup.url = url;
        return popup;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Fills url only while it is still null, so a value given through setUrl before onCreate
        // wins over the argument.
        if (url == null && getArguments() != null) url = getArguments().getString(KEY_URL);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_fragment_play_video, container, false);
        playerView = view.findViewById(R.id.exoplayer_video_view);
        // dismissAllowingStateLoss closes the dialog even after the state has been saved, where
        // dismiss would throw.
        view.findViewById(R.id.action_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists only by now. MATCH_PARENT both ways makes it fill the screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        player = new ExoPlayer.Builder(requireContext()).build();
        playerView.setPlayer(player);
        // The url is read as one progressive file through the default data source, with
        // "basemedia" as the user agent.
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(requireContext(), "basemedia"))
                .createMediaSource(MediaItem.fromUri(url)), false);
        // The seek comes before prepare, so playback opens at the kept place. For example, after a
        // stop at 12 s it resumes at 12000 ms rather than at zero.
        player.seekTo(currentWindow, playbackPosition);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            // The position and window are read before release, because the next onStart seeks to
            // them.
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            // The view is detached before the player is released, so it holds no released player.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCurrentWindow() {
        return currentWindow;
    }

    public void setCurrentWindow(int currentWindow) {
        this.currentWindow = currentWindow;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }
}
