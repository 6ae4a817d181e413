/*
 * Shows a modal, non-cancellable progress dialog whose pie indicator animates on a loop rather
 * than tracking real work. onCreateDialog builds the KProgressHUD and starts the ticker, which
 * steps the progress every 50 ms while the dialog is showing and stops once it is not.
 */
package com.bradenex.product.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ProgressLoadingOrder extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        KProgressHUD hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                .setLabel("\u0110ang x\u1eed l\u00fd...")
                .setMaxProgress(100)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        simulateProgressUpdate(hud);
        return hud.getDialog();
    }

    /**
     * The first tick comes after 100 ms, then one step every 50 ms: progress runs from 1 to 99,
     * resets and starts again at 1, so each cycle takes about five seconds.
     */
    private static void simulateProgressUpdate(final KProgressHUD hud) {
        hud.setMaxProgress(100);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            int currentProgress = 0;

            @Override
            public void run() {
                if (hud.isShowing()) {
                    hud.setProgress(++currentProgress);
                    // Wrap around before reaching the maximum so the pie keeps cycling while shown
                    if (currentProgress == 99) {
                        currentProgress = 0;
                    }
                    if (currentProgress < 100) {
                        handler.postDelayed(this, 50);
                    }
                } else {
                    // Once the dialog is no longer showing, every pending callback on this handler
                    // is cleared, so the loop stops.
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }, 100);
    }
}
