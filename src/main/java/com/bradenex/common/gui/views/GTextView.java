/*
 * Text view configured from the GTextView styleable attributes. It can attach PushDownAnim, starts
 * an entry animation now or after a delay, and applies a font code through ActionViewFactory with
 * font padding turned off. setFont lets callers change the font code later through the same
 * factory.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bradenex.common.base.R;
import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.gui.views.anim.GAnimationUtils;
import com.bradenex.common.gui.views.anim.PushDownAnim;

public class GTextView extends AppCompatTextView {
    /**
     * Font codes for setFont and the font_text_view_base attribute; the attribute's default of 5
     * equals Regular.
     */
    public static final int BOLD = 1;
    public static final int BoldItalic = 2;
    public static final int Medium = 3;
    public static final int MediumItalic = 4;
    public static final int Regular = 5;
    public static final int RegularItalic = 6;

    public GTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GTextView, 0, 0);
        try {
            final int base = typedArray.getInteger(R.styleable.GTextView_font_text_view_base, 5);
            final int firstAnimation = typedArray.getInt(R.styleable.GTextView_text_first_animation, 7);
            final int delayTimeAnimation = typedArray.getInt(R.styleable.GTextView_text_view_delay_time_animation, 0);
            final boolean isScaleAnimation = typedArray.getBoolean(R.styleable.GTextView_tv_scale_animation, false);
            if (isScaleAnimation)PushDownAnim.setPushDownAnimTo(this);
            // The delay is in milliseconds. Above 0, the animation is posted to a Handler on the
            // constructing thread's looper; otherwise it starts synchronously inside the
            // constructor.
            if (delayTimeAnimation>0){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GAnimationUtils.startFistAnimation(GTextView.this, firstAnimation);
                    }
                }, delayTimeAnimation);
            }else {
                GAnimationUtils.startFistAnimation(GTextView.this, firstAnimation);
            }
            // The font is applied right away in both branches, so a delayed animation runs on text
            // that already has its font.
            ActionViewFactory.setFontForText(this, base);
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }

    public void setFont(int font){
        ActionViewFactory.setFontForText(this, font);
    }
}
