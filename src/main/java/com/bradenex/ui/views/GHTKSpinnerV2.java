package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's spinner under the name the scenario screens use: a CustomSpinner (open/close events,
 * isUserSelect).
 */
public class GHTKSpinnerV2 extends CustomSpinner {

    public interface OnSpinnerEventsListener extends CustomSpinner.OnSpinnerEventsListener {
    }

    public GHTKSpinnerV2(Context context) {
        super(context);
    }

    public GHTKSpinnerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GHTKSpinnerV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
