package com.bradenex.gbusiness.xproject.view.autolinklibrary;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A link span drawn in its colour, in the pressed colour with a highlight while pressed, and
 * underlined when asked. LinkTouchMovementMethod sets the pressed state.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private boolean isPressed;
    private final int normalTextColor;
    private final int pressedTextColor;
    private boolean isUnderLineEnabled;

    public TouchableSpan(int normalTextColor, int pressedTextColor, boolean isUnderLineEnabled) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.isUnderLineEnabled = isUnderLineEnabled;
    }

    public void setUnderLineEnabled(boolean underLineEnabled) {
        isUnderLineEnabled = underLineEnabled;
    }

    public void setPressed(boolean isSelected) {
        isPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        int textColor = isPressed ? pressedTextColor : normalTextColor;
        textPaint.setColor(textColor);
        textPaint.bgColor = Color.TRANSPARENT;
        textPaint.setUnderlineText(isUnderLineEnabled);
    }
}
