package com.bradenex.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in the Super Mario font (assets/fonts/SuperMario256.ttf, the font the GGold
 * point texts use). Where the font file is missing the default typeface stays.
 */
public class MarioFontTextView extends AppCompatTextView {

    public MarioFontTextView(@NonNull Context context) {
        super(context);
        applyFont(context);
    }

    public MarioFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public MarioFontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SuperMario256.ttf"));
        } catch (RuntimeException e) {
            // no font file: keep the default typeface
        }
    }
}
