/*
 * A dialog fragment made through newInstance, which stores the video URL in its arguments; onStart
 * reads it back and builds a fresh player on every start, and onStop tears that player down, so
 * the player field is non-null only between the two.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Plays one video of a conversation's gallery. The player lives from onStart to onStop and starts
 * as soon as it is ready; the cancel button closes the dialog.
 */
public class PlayVideoFragment extends EComBaseDialogFragment {
    private static final String KEY_VIDEO_URL = "video_url";

    @BindView(R.id.exoplayer_video_view)
    PlayerView mVideoView;

    private ExoPlayer mPlayer;

    /**
     * Passing the URL through the arguments bundle lets it survive the framework recreating the
     * fragment.
     */
    public static PlayVideoFragment newInstance(String videoUrl) {
        PlayVideoFragment fragment = new PlayVideoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_VIDEO_URL, videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_fragment_play_video, container, false);
        // Fills mVideoView, which onStart uses, so the view has to exist before the first start.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mPlayer = new ExoPlayer.Builder(requireContext()).build();
        mVideoView.setPlayer(mPlayer);
        // The second argument resets playback to the start, so each return to the dialog replays
        // from the beginning; "gchat" is the user agent sent with the HTTP requests.
        mPlayer.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(requireContext(), "gchat"))
                .createMediaSource(MediaItem.fromUri(Uri.parse(requireArguments().getString(KEY_VIDEO_URL)))), true);
        mPlayer.setPlayWhenReady(true);
        mPlayer.prepare();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching the view first keeps it from holding a released player; clearing the field
        // lets the next onStart build a new one.
        mVideoView.setPlayer(null);
        mPlayer.release();
        mPlayer = null;
    }

    @OnClick(R.id.action_cancel)
    void cancel() {
        dismissAllowingStateLoss();
    }
}
