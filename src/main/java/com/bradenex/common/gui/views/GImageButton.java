package com.bradenex.common.gui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.bradenex.common.gui.views.anim.PushDownAnim;

/**
 * Image button of the G* views: pressed, it pushes down like GButton.
 */
public class GImageButton extends AppCompatImageButton {
    public GImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        PushDownAnim.setPushDownAnimTo(this);
    }
}
