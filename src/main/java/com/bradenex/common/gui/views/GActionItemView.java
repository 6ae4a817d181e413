/*
 * Compound action item with an icon and a label, configured from GActionItemView XML attributes:
 * text, icon, enabled state and two colors. The label color and the icon tint always follow the
 * current state: the enable color when enabled, the disable color otherwise. init applies the XML
 * state once. setEnable later changes both the View's enabled flag and the colors.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.bradenex.common.base.R;

public class GActionItemView extends LinearLayout {
    private ImageView imageView;
    private boolean enable = true;
    private TextView textView;
    /**
     * Recycled at the end of init, so it must not be read after construction.
     */
    private TypedArray typedArray;
    String textContent;
    Drawable icon;
    /**
     * Both colors default to 0 when the attribute is absent, which is a fully transparent color
     * int and would make the label and icon invisible.
     */
    int colorEnable;
    int colorDisable;

    public GActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GActionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * setEnabled affects whether the View reacts to input, while changeState only recolors, so
     * both are needed to keep behavior and look in step.
     */
    public void setEnable(boolean enable) {
        setEnabled(enable);
        changeState(enable);
    }

    private void changeState(boolean enable) {
        this.enable = enable;
        if (this.enable) {
            textView.setTextColor(this.colorEnable);
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(colorEnable));
        } else {
            textView.setTextColor(this.colorDisable);
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(colorDisable));
        }
        // Requests a redraw so the new tint and text color appear right away.
        invalidate();
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.gaction_item_layout, this);
        setBackgroundResource(R.drawable.selector_button_white);
        imageView = findViewById(R.id.icon);
        textView = findViewById(R.id.tv_content);
        // No default style attribute or style resource is passed, so only values from the XML
        // attributes and theme apply.
        typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GActionItemView, 0, 0);
        try {
            enable = typedArray.getBoolean(R.styleable.GActionItemView_action_enable, true);
            textContent = typedArray.getString(R.styleable.GActionItemView_text_content);
            icon = typedArray.getDrawable(R.styleable.GActionItemView_action_icon);
            colorEnable = typedArray.getColor(R.styleable.GActionItemView_color_enable, 0);
            colorDisable = typedArray.getColor(R.styleable.GActionItemView_color_disable, 0);
            imageView.setImageDrawable(icon);
            textView.setText(textContent);
            if (enable) {
                textView.setTextColor(colorEnable);
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(colorEnable));
            } else {
                textView.setTextColor(colorDisable);
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(colorDisable));
            }
        } finally {
            // Recycling in finally returns the array to the pool even if an attribute lookup
            // throws.
            typedArray.recycle();
        }
    }
}
