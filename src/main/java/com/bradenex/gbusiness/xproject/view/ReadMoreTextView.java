package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text that shows its first lines and all of it after a tap, and folds again on the next tap. */
public class ReadMoreTextView extends AppCompatTextView {
    private static final int TRIM_LINES = 4;
    private boolean expanded = false;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(TRIM_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : TRIM_LINES);
        });
    }

    public boolean isExpanded() {
        return expanded;
    }
}
