package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The radio button of the livestream's printer choice (normal or order printing) in a RadioGroup.
 */
public class GHTKRadioButtonLive extends AppCompatRadioButton {

    public GHTKRadioButtonLive(Context context) {
        super(context);
    }

    public GHTKRadioButtonLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GHTKRadioButtonLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
