/* Stand-in for com.github.florent37:singledateandtimepicker's wheel (not served): a plain view, only the type a binding looks up. */
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelDayOfMonthPicker extends View {
    public WheelDayOfMonthPicker(Context context) {
        super(context);
    }

    public WheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
