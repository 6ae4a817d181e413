/*
 * An AutoCompleteTextView whose enoughToFilter always returns true, so filtering and the drop-down
 * may start with no typed characters instead of waiting for the usual threshold.
 */
package com.bradenex.orderprocess.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AutoCompleteTextViewShowAll extends AppCompatAutoCompleteTextView {

    public AutoCompleteTextViewShowAll(@NonNull Context context) {
        super(context);
    }

    public AutoCompleteTextViewShowAll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteTextViewShowAll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    /**
     * Ignoring the threshold means empty text is filtered too, and the adapter's filter alone
     * decides what is listed.
     */
    @Override
    public boolean enoughToFilter() {
       return true;
    }
}
