package com.example.basemedia.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Locale;

/** A voice or audio attachment; its time formatting is shared with the video views. */
public class AudioView extends FrameLayout {

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Milliseconds as m:ss text, e.g. 65000 gives "01:05" and 3725000 "1:02:05"; below zero counts as 0. */
    public static String convertTimestampToTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
