/*
 * Material text input field that reads the same GTextView attributes as the other text views when
 * constructed. It always adds the push-down touch animation, starts an entry animation and applies
 * a font.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bradenex.common.base.R;
import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.gui.views.anim.GAnimationUtils;
import com.bradenex.common.gui.views.anim.PushDownAnim;
import com.google.android.material.textfield.TextInputEditText;

public class GEditText extends TextInputEditText {

    public GEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        // Unlike GButton, there is no attribute to turn the push-down effect off here.
        PushDownAnim.setPushDownAnimTo(this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GTextView, 0, 0);
        try {
            // Font code 5 and animation code 7 are the fallbacks for attributes the layout leaves
            // out.
            int font = typedArray.getInteger(R.styleable.GTextView_font_text_view_base, 5);
            GAnimationUtils.startFistAnimation(this, typedArray.getInt(R.styleable.GTextView_text_first_animation, 7));
            ActionViewFactory.setFontForText(GEditText.this, font);
            // Turning off font padding keeps the input text aligned the same way as the other
            // views that use this setup.
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }
}
