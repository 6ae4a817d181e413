package com.bradenex.ui.views.texthandler;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A ClickableSpan that leaves the text as drawn: no link colour, no underline.
 */
public abstract class ClickableSpanWithoutFormat extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
