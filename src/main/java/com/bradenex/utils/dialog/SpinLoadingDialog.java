/*
 * Shows a transparent loading spinner with no background dim, sized to 80% of the screen width.
 * onCreateDialog builds the Dialog, attaches a circle sprite to the SpinKitView, shows the dialog
 * and sets the window width. onStart, which the fragment lifecycle runs after the dialog exists,
 * then clears the background dim. getDialog is overridden to return the stored Dialog, which both
 * steps read.
 */
package com.bradenex.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.bradenex.common.R;
import com.bradenex.widget.spinkit.SpinKitView;
import com.bradenex.widget.spinkit.SpriteFactory;
import com.bradenex.widget.spinkit.Style;
import com.bradenex.widget.spinkit.sprite.Sprite;

/**
 * Borderless loading spinner shown as a DialogFragment. Create it through doCreate so deviceWidth
 * holds the screen width; otherwise the width is read from the resources' display metrics.
 */
public class SpinLoadingDialog extends DialogFragment {

    /**
     * Set only in onCreateDialog; getDialog returns null before that runs.
     */
    private Dialog mDialog;
    private int deviceWidth = 0;
    SpinKitView spinKitView;

    @Override
    public Dialog getDialog() {
        return mDialog;
    }

    public static SpinLoadingDialog doCreate(Context context, WindowManager windowManager) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        SpinLoadingDialog dialog = new SpinLoadingDialog();
        dialog.deviceWidth = displaymetrics.widthPixels;
        return dialog;
    }

    /**
     * Calls getDialog(), so it relies on onCreateDialog having already stored mDialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // No dimming behind the dialog
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity());
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_dialog_loading);
        spinKitView = (SpinKitView) mDialog.findViewById(R.id.spin_kit);
        // Style.CIRCLE picks the spinner animation that SpinKitView gets as its indeterminate
        // drawable.
        Sprite sprite = SpriteFactory.create(Style.CIRCLE);
        spinKitView.setIndeterminateDrawable(sprite);
        if (mDialog != null) {
            mDialog.show();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Zero means the fragment was built without doCreate, so the width falls back to the
            // resource display metrics.
            if (deviceWidth == 0) {
                deviceWidth = getResources().getDisplayMetrics().widthPixels;
            }
            // Example: a screen 1080 pixels wide gives (int) 864.0, which is 864 pixels.
            int width = (int) (deviceWidth * 0.8f);
            layoutParams.copyFrom(mDialog.getWindow().getAttributes());
            layoutParams.width = width;
            mDialog.getWindow().setAttributes(layoutParams);
        }
        return mDialog;
    }
}
