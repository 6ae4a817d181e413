/*
 * In this stub the builder's two factory setters ignore their argument, unlike ExoPlayer's, and
 * build() always returns the MediaPlayer-backed player.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public interface ExoPlayer extends Player {

    void setMediaSource(MediaSource mediaSource, boolean resetPosition);

    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    TrackSelectionParameters getTrackSelectionParameters();

    void setVideoTextureView(TextureView textureView);

    int getRendererCount();

    int getRendererType(int index);

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setRenderersFactory(DefaultRenderersFactory renderersFactory) {
            return this;
        }

        public Builder setMediaSourceFactory(com.google.android.exoplayer2.source.MediaSource.Factory mediaSourceFactory) {
            return this;
        }

        public ExoPlayer build() {
            return new MediaPlayerExoPlayer(context);
        }
    }
}
