package gcall.ghtk.vn.webrtc;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The video call's capture-quality slider: its position picks a camera format, from 320x240 at
 * 15 fps at the left to 1920x1080 at 30 fps at the right. The text shows the format while the slider
 * moves; the camera takes it when the slider is let go.
 */
public class CaptureQualityController implements SeekBar.OnSeekBarChangeListener {
    private static final int[][] SIZES = {{320, 240}, {640, 480}, {1280, 720}, {1920, 1080}};
    private static final int MIN_FPS = 15;
    private static final int MAX_FPS = 30;

    private final TextView captureFormatText;
    private final CallSession session;
    private int width;
    private int height;
    private int framerate;

    public CaptureQualityController(TextView captureFormatText, CallSession session) {
        this.captureFormatText = captureFormatText;
        this.session = session;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int max = Math.max(1, seekBar.getMax());
        int[] size = SIZES[Math.min(SIZES.length - 1, progress * SIZES.length / (max + 1))];
        width = size[0];
        height = size[1];
        framerate = MIN_FPS + (MAX_FPS - MIN_FPS) * progress / max;
        captureFormatText.setText(String.format(Locale.US, "%dx%d @ %d fps", width, height, framerate));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (session != null && width > 0) {
            session.changeCaptureFormat(width, height, framerate);
        }
    }
}
