package gcall.ghtk.vn.webrtc;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for the old calling engine's capture-quality slider listener (see AVEngineKit): the
 * engine captures no camera, so moving the slider changes nothing.
 */
public class CaptureQualityController implements SeekBar.OnSeekBarChangeListener {
    public CaptureQualityController(TextView captureFormatText, CallSession session) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
