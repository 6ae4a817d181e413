/*
 * Sets the button's typeface once, during construction, from a font code read from its XML
 * attributes.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.bradenex.ui.FontUtils;
import com.bradenex.ui.R;

/** Button drawn with an app font (GhtkTextView font codes, attribute font_text_button). */
public class GhtkButton extends AppCompatButton {

    public GhtkButton(Context context) {
        this(context, null);
    }

    public GhtkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GhtkButton);
        try {
            // When the attribute has no value, the code falls back to GhtkTextView.Medium.
            setTypeface(FontUtils.getTypeface(context, a.getInteger(R.styleable.GhtkButton_font_text_button, GhtkTextView.Medium)));
        } finally {
            // Recycling in finally releases the TypedArray even if the font lookup throws.
            a.recycle();
        }
    }
}
