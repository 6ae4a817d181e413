package com.bradenex.view.monthView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.Locale;

/** The year wheel of the month dialog: a NumberPicker with a format string and a change listener. */
public class MonthPicker extends NumberPicker {

    public interface OnChangedListener {
        void onChanged(MonthPicker picker, int oldValue, int newValue);
    }

    public MonthPicker(Context context) {
        super(context);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each value through format, e.g. "%d". */
    public void setFormatter(final String format) {
        setFormatter(value -> String.format(Locale.getDefault(), format, value));
    }

    public void setOnChangedListener(final OnChangedListener listener) {
        setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onChanged(MonthPicker.this, oldVal, newVal));
    }

    /** Sets the IME action of the wheel's text field. */
    public void setImeOptions(int imeOptions) {
        EditText input = findInput(this);
        if (input != null) {
            input.setImeOptions(imeOptions);
        }
    }

    private static EditText findInput(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
