/*
 * Shows a video attachment as a Glide-loaded poster with a duration label and a play overlay.
 * Tapping the overlay swaps in an ExoPlayer PlayerView that streams the URL. The player is held
 * only by playerView and tagged with the item it was built for. setupPlayerVideo builds or reuses
 * the player, and the player listener toggles the spinner and overlay and writes the remaining
 * time back into the item. resetPlayer and onDetachedFromWindow release the player and restore the
 * poster. isEnableClickPlayButton decides whether an overlay tap plays inline or is passed to the
 * thumbnail listener along with the player's window index and position.
 */
package com.example.basemedia.customview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.basemedia.R;
import com.example.basemedia.contract.SlideClickListener;
import com.example.basemedia.contract.SlideLongClickListener;
import com.example.basemedia.glide.GlideImageLoader;
import com.example.basemedia.model.AttachmentsItem;
import com.example.basemedia.utils.StringUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class VideoView extends FrameLayout {

    private ProgressBar progressBar;
    private PlayerView playerView;
    private ImageView videoView;
    private TextView tvDuration;
    /**
     * The whole-area tap target: a click goes to onClickThumbnail and a long press goes to
     * slideLongClickListener.
     */
    private View container;
    private ImageView viewImageVideo;

    private SlideClickListener thumbnailClickListener = null;
    private SlideLongClickListener slideLongClickListener = null;
    /**
     * When true, an overlay tap plays inline and binding may pre-build a player. When false, an
     * overlay tap goes to the thumbnail listener and binding builds no player.
     */
    private boolean isEnableClickPlayButton = true;
    /**
     * Package-private. It is called just before inline playback is set up, and only if it is set.
     */
    OnActionListener onActionListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.video_view, this);
        videoView = findViewById(R.id.video_iv);
        progressBar = findViewById(R.id.progress_bar);
        playerView = findViewById(R.id.pv_video);
        tvDuration = findViewById(R.id.duration_tv);
        container = findViewById(R.id.container);
        viewImageVideo = findViewById(R.id.viewImageVideo);
    }

    public void setEnableClickPlayButton(boolean enableClickPlayButton) {
        isEnableClickPlayButton = enableClickPlayButton;
    }

    public void setImageResource(AttachmentsItem attachmentsItem, boolean isChatRoom) {
        // isChatRoom forces this branch even for an empty URL or a non-video type. getType() must
        // not be null here or in the click handlers.
        if ((!StringUtils.isEmpty(attachmentsItem.getUrl()) && attachmentsItem.getType().equals("video")) || isChatRoom) {
            // A player is prepared without starting only while no duration is cached. Its
            // STATE_READY handler then fills the label and the cache. For example, the first bind
            // with an empty cache prepares a player and the label becomes the remaining time,
            // while a later bind just shows the cached text.
            if (StringUtils.isEmpty(attachmentsItem.getTimePlayCache()) && attachmentsItem.getType().equals("video") && isEnableClickPlayButton) {
                setupPlayerVideo(attachmentsItem, false);
            }
            // "__:__" stands in until a duration has been cached in the item.
            tvDuration.setText(StringUtils.isEmpty(attachmentsItem.getTimePlayCache()) ? "__:__" : attachmentsItem.getTimePlayCache());

            // centerCrop fills the view and crops the edges. ALL caches both the source and the
            // transformed result.
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_default).error(R.drawable.placeholder);

            GlideImageLoader glideImageLoader = new GlideImageLoader(videoView, progressBar);
            glideImageLoader.setOnCallbackLoadImg(new GlideImageLoader.onCallbackLoadImg() {
                @Override
                public void onConnecting() {

                }

                @Override
                public void onFinnished() {
                    progressBar.setVisibility(GONE);
                }

                @Override
                public void onFailded() {
                    // On failure the poster is set to the placeholder drawable, on top of Glide's
                    // own error drawable.
                    videoView.setImageResource(R.drawable.placeholder);
                    progressBar.setVisibility(GONE);
                }
            });
            glideImageLoader.load(attachmentsItem.getUrl(), requestOptions);

            if (!attachmentsItem.getType().equals("video")) {
                viewImageVideo.setVisibility(GONE);
                playerView.setVisibility(GONE);
                tvDuration.setVisibility(GONE);
            } else {
                tvDuration.setVisibility(VISIBLE);
                // The overlay is shown only while the player is hidden, so rebinding during
                // playback does not cover the video.
                if (playerView.getVisibility() != VISIBLE) {
                    viewImageVideo.setVisibility(VISIBLE);
                }
            }
        }
        // These listeners are installed even when the branch above is skipped, so they always
        // capture the most recently bound item.
        viewImageVideo.setOnClickListener(v -> {
            if (attachmentsItem.getType().equals("video")) {
                if (isEnableClickPlayButton) {
                    viewImageVideo.setVisibility(GONE);
                    videoView.setVisibility(GONE);
                    // The spinner stays visible until the player listener reports buffering done
                    // or a change in playing state.
                    progressBar.setVisibility(VISIBLE);
                    playerView.setVisibility(VISIBLE);
                    if (onActionListener != null) {
                        onActionListener.updatePosition();
                    }
                    // With isStart true, the player flips play state: a paused player starts and a
                    // playing one pauses.
                    setupPlayerVideo(attachmentsItem, true);
                } else {
                    onClickThumbnail(attachmentsItem, v);
                }
            }
        });
        container.setOnClickListener(v -> {
            onClickThumbnail(attachmentsItem, v);
        });
        container.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (slideLongClickListener != null) {
                    slideLongClickListener.onLongClick();
                }
                return false;
            }
        });
    }

    private void onClickThumbnail(AttachmentsItem attachmentsItem, View view) {
        if (!attachmentsItem.getType().equals("video")) {
            return;
        }
        if (thumbnailClickListener != null) {
            // The player is null if it was never built or has been released. In that case 0 and 0
            // are reported.
            ExoPlayer player = (ExoPlayer) playerView.getPlayer();
            int indexWindow = 0;
            long currentPosition = 0;
            if (player != null) {
                indexWindow = player.getCurrentWindowIndex();
                currentPosition = player.getCurrentPosition();
            }
            thumbnailClickListener.onClick(view, attachmentsItem, indexWindow, currentPosition);
            // Reset runs after the hand-off, and it releases the player only if it is playing or
            // has ended.
            resetPlayer();
        }
    }

    private void setupPlayerVideo(AttachmentsItem attachmentsItem, boolean isStart) {
        // An attached player is reused for the same item, so a view builds at most one player
        // until resetPlayer detaches it.
        ExoPlayer player = (ExoPlayer) playerView.getPlayer();
        // The tag is compared by reference, so a player built for a different item object is
        // released even if the URLs match.
        if (player != null && playerView.getTag() != attachmentsItem) {
            player.release();
            playerView.setPlayer(null);
            player = null;
        }

        if (player == null) {
            ProgressiveMediaSource mediaSource = buildMediaSourceFromUrl(MediaItem.fromUri(Uri.parse(attachmentsItem.getUrl())));
            player = new ExoPlayer.Builder(getContext()).setMediaSourceFactory(new DefaultMediaSourceFactory(getContext())).build();
            // Passing true resets the playback position to the start of the new source.
            player.setMediaSource(mediaSource, true);
            playerView.setPlayer(player);
            playerView.setTag(attachmentsItem);
            player.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Any change in playing state hides the spinner, and the overlay reappears
                    // whenever playback is not running, for example on pause.
                    progressBar.setVisibility(GONE);
                    if (isPlaying) {
                        viewImageVideo.setVisibility(GONE);
                    } else {
                        viewImageVideo.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_BUFFERING:
                            progressBar.setVisibility(VISIBLE);
                            break;
                        case Player.STATE_READY: {
                            progressBar.setVisibility(GONE);
                            (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                                ExoPlayer player1 = (ExoPlayer) playerView.getPlayer();
                                if (player1 != null) {
                                    String duration = AudioView.convertTimestampToTime(player1.getDuration() - player1.getCurrentPosition());
                                    // When the converter returns an empty string, "00:00" is shown
                                    // and nothing is cached, so a later bind will prepare a player
                                    // again.
                                    if (duration.isEmpty()) {
                                        tvDuration.setText("00:00");
                                        progressBar.setProgress(100);
                                    } else {
                                        tvDuration.setText(duration);
                                        attachmentsItem.setTimePlayCache(duration);
                                    }
                                }

                            }, 200);
                        }
                        break;
                        case Player.STATE_ENDED:
                            // An ended player meets resetPlayer's release condition, so it is
                            // freed and the poster returns.
                            resetPlayer();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    // On error the poster and overlay come back and the player view is hidden. The
                    // player stays attached to the view.
                    Player.Listener.super.onPlayerError(error);
                    progressBar.setVisibility(GONE);
                    viewImageVideo.setVisibility(VISIBLE);
                    videoView.setVisibility(VISIBLE);
                    playerView.setVisibility(GONE);
                }
            });
            player.prepare();
        }
        if (isStart) {
            if (!player.isPlaying()) {
                player.setPlayWhenReady(true);
            } else {
                player.setPlayWhenReady(false);
            }
        }
    }

    public void resetPlayer() {
        ExoPlayer player = (ExoPlayer) playerView.getPlayer();
        // Only a playing or ended player is released and detached. A paused one stays attached and
        // is reused by setupPlayerVideo.
        if (player != null && (player.isPlaying() || player.getPlaybackState() == Player.STATE_ENDED)) {
            // The player is rewound and stopped before it is released.
            player.seekTo(0, 0);
            player.setPlayWhenReady(false);
            player.release();
            playerView.setPlayer(null);
        }
        // The UI is restored whether or not a player was released.
        progressBar.setVisibility(GONE);
        viewImageVideo.setVisibility(VISIBLE);
        videoView.setVisibility(VISIBLE);
        playerView.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetPlayer();
        // resetPlayer can leave a paused player attached, so whatever remains is released here and
        // no player outlives the view's window attachment.
        Player player = playerView.getPlayer();
        if (player != null) {
            player.release();
            playerView.setPlayer(null);
        }
    }

    public void setThumbnailClickListener(SlideClickListener thumbnailClickListener) {
        this.thumbnailClickListener = thumbnailClickListener;
    }

    public void setLongClickListener(SlideLongClickListener slideLongClickListener) {
        this.slideLongClickListener = slideLongClickListener;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    private ProgressiveMediaSource buildMediaSourceFromUrl(MediaItem mediaItem) {
        // The second argument is the user-agent string sent with HTTP requests.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(getContext(), "exoplayer-codelab");
        return new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem);
    }

    public interface OnActionListener {
        void updatePosition();
    }
}
