/*
 * Keeps only the disabled track types: clearOverridesOfType does nothing here, unlike ExoPlayer,
 * which drops the track selection overrides of that type.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which Maven Central does not serve:
 * the members the app calls. Playback goes through android.media.MediaPlayer.
 */
public class TrackSelectionParameters {
    private final Set<Integer> disabledTrackTypes;

    private TrackSelectionParameters(Set<Integer> disabledTrackTypes) {
        this.disabledTrackTypes = disabledTrackTypes;
    }

    public boolean isTrackTypeDisabled(int trackType) {
        return disabledTrackTypes.contains(trackType);
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.disabled.addAll(disabledTrackTypes);
        return builder;
    }

    public static class Builder {
        private final Set<Integer> disabled = new HashSet<>();

        private Builder() {
        }

        public Builder(Context context) {
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                this.disabled.add(trackType);
            } else {
                this.disabled.remove(trackType);
            }
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(new HashSet<>(disabled));
        }
    }
}
