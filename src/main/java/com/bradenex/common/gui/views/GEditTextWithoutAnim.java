/*
 * Text input field that, when inflated, attaches PushDownAnim to itself, reads a font code from
 * the GTextView styleable attributes, applies it through ActionViewFactory and then turns off
 * extra font padding.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bradenex.common.base.R;
import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.gui.views.anim.PushDownAnim;
import com.google.android.material.textfield.TextInputEditText;

public class GEditTextWithoutAnim extends TextInputEditText {

    public GEditTextWithoutAnim(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        PushDownAnim.setPushDownAnimTo(this);
        // The TypedArray is recycled in the finally block, so it is released even when the font
        // setup throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GTextView, 0, 0);
        try {
            // A missing attribute gives 5, the same value as the Regular constant in the text view
            // classes.
            final int base = typedArray.getInteger(R.styleable.GTextView_font_text_view_base, 5);
            ActionViewFactory.setFontForText(this, base);
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }
}
