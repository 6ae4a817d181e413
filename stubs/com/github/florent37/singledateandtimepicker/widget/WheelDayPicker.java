/* Stand-in for com.github.florent37:singledateandtimepicker's wheel (not served): a plain view, only the type a binding looks up. */
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelDayPicker extends View {
    public WheelDayPicker(Context context) {
        super(context);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
