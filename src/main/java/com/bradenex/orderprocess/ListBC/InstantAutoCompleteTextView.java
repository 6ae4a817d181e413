/*
 * Suggestion view that can skip the usual minimum-text threshold: with showAlways set, filtering
 * is allowed on empty text, and gaining focus runs a filter pass and opens the list.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An AutoCompleteTextView that, once setShowAlways(true) is called, lists its suggestions without
 * any text typed and again when it gains focus.
 */
public class InstantAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    /**
     * False by default, so until setShowAlways(true) is called the view behaves like a plain
     * AutoCompleteTextView.
     */
    private boolean showAlways;

    public InstantAutoCompleteTextView(Context context) {
        super(context);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowAlways(boolean showAlways) {
        this.showAlways = showAlways;
    }

    @Override
    public boolean enoughToFilter() {
        return showAlways || super.enoughToFilter();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Needs an adapter to filter and a visible window to anchor the popup; filtering the
        // current text, even when empty, fills the list before it opens.
        if (showAlways && focused && getAdapter() != null && getWindowVisibility() == VISIBLE) {
            performFiltering(getText(), 0);
            showDropDown();
        }
    }
}
