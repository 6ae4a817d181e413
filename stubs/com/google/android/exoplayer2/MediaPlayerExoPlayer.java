/*
 * Handles one media item only, with a fixed two-renderer layout, and maps MediaPlayer's prepared,
 * completion, size and error callbacks onto ExoPlayer's states and listener calls.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
final class MediaPlayerExoPlayer implements SimpleExoPlayer, TextureView.SurfaceTextureListener {

    private static final int RENDERER_AUDIO = 1;
    private final Context context;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaItem mediaItem;
    private Surface surface;
    private TrackSelectionParameters parameters;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;
    private long pendingSeekMs;
    private boolean wasPlaying;

    MediaPlayerExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        mediaItem = mediaSource.getMediaItem();
        if (resetPosition) {
            pendingSeekMs = 0;
        }
    }

    /**
     * resetState is ignored in this stub, whereas ExoPlayer uses it to decide whether to reset its
     * state.
     */
    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        setMediaSource(mediaSource, resetPosition);
        prepare();
    }

    @Override
    public void prepare() {
        if (mediaItem == null) {
            return;
        }
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> setState(STATE_ENDED));
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (Listener listener : listeners) {
                listener.onVideoSizeChanged(new VideoSize(width, height));
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new PlaybackException("MediaPlayer error " + what + "/" + extra, null, PlaybackException.ERROR_CODE_UNSPECIFIED));
            return true;
        });
        try {
            player.setDataSource(context, mediaItem.uri);
            if (surface != null) {
                player.setSurface(surface);
            }
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(new PlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_UNSPECIFIED));
        }
    }

    private void onPrepared() {
        applyVolume();
        if (pendingSeekMs > 0) {
            mediaPlayer.seekTo((int) pendingSeekMs);
        }
        if (playWhenReady) {
            mediaPlayer.start();
        }
        setState(STATE_READY);
    }

    private void fail(PlaybackException error) {
        releaseMediaPlayer();
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
        }
        updateIsPlaying();
    }

    private void updateIsPlaying() {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            wasPlaying = playing;
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    private boolean isPrepared() {
        return mediaPlayer != null && (state == STATE_READY || state == STATE_ENDED);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void stop() {
        if (isPrepared()) {
            pendingSeekMs = mediaPlayer.getCurrentPosition();
        }
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        listeners.clear();
        state = STATE_IDLE;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY && mediaPlayer != null) {
            if (playWhenReady && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            updateIsPlaying();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long positionMs) {
        if (isPrepared()) {
            mediaPlayer.seekTo((int) positionMs);
            if (state == STATE_ENDED) {
                if (playWhenReady) {
                    mediaPlayer.start();
                }
                setState(STATE_READY);
            }
        } else {
            pendingSeekMs = positionMs;
        }
    }

    /**
     * The window index is ignored and getCurrentWindowIndex gives 0, as this stub holds only one
     * item; ExoPlayer seeks within a playlist.
     */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        seekTo(positionMs);
    }

    @Override
    public long getDuration() {
        return isPrepared() ? mediaPlayer.getDuration() : C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        return isPrepared() ? mediaPlayer.getCurrentPosition() : pendingSeekMs;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        applyVolume();
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public int getDeviceVolume() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Only the audio-disabled flag of the track parameters is used, and only by muting the volume;
     * ExoPlayer disables the track itself, and this stub ignores video flags.
     */
    private void applyVolume() {
        boolean audioOff = parameters != null && parameters.isTrackTypeDisabled(C.TRACK_TYPE_AUDIO);
        float v = audioOff ? 0f : volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(v, v);
        }
    }

    /**
     * Attributes and audio focus are ignored in this stub; ExoPlayer applies the attributes and,
     * with handleAudioFocus true, requests and releases focus.
     */
    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
        applyVolume();
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return parameters;
    }

    /**
     * The count and types are fixed here (index 1 audio, every other index video), whereas
     * ExoPlayer reports those of the renderers it built.
     */
    @Override
    public int getRendererCount() {
        return 2;
    }

    @Override
    public int getRendererType(int index) {
        return index == RENDERER_AUDIO ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_VIDEO;
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        textureView.setSurfaceTextureListener(this);
        if (textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
