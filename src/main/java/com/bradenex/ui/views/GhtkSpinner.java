package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's spinner under the name the order screens use: a CustomSpinner (open/close events,
 * isUserSelect).
 */
public class GhtkSpinner extends CustomSpinner {

    public interface OnSpinnerEventsListener extends CustomSpinner.OnSpinnerEventsListener {
    }

    public GhtkSpinner(Context context) {
        super(context);
    }

    public GhtkSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GhtkSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
