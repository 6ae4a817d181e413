/*
 * Button that configures itself from GButton XML attributes at construction. It adds the push-down
 * touch animation unless scale_animation is false, starts an entry animation and applies a font.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.bradenex.common.base.R;
import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.gui.views.anim.GAnimationUtils;
import com.bradenex.common.gui.views.anim.PushDownAnim;

public class GButton extends AppCompatButton {

    /**
     * Only the XML-inflation constructor exists, so the attribute set always comes from a layout.
     */
    public GButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GButton, 0, 0);
        try {
            int font = typedArray.getInteger(R.styleable.GButton_font_text, 5);
            // The scale effect is on by default, and it is left out only when the layout sets
            // scale_animation to false.
            boolean scale = typedArray.getBoolean(R.styleable.GButton_scale_animation, true);
            if (scale) {
                PushDownAnim.setPushDownAnimTo(this);
            }
            // The animation code falls back to 7 and the font code to 5 when the layout leaves
            // them out.
            GAnimationUtils.startFistAnimation(this, typedArray.getInt(R.styleable.GButton_button_first_animation, 7));
            ActionViewFactory.setFontForText(GButton.this, font);
            // Font padding is turned off so the label is centered on the glyphs instead of the
            // font's full line height.
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }
}
