/* Stand-in for com.github.florent37:singledateandtimepicker's wheel (not served): a plain view, only the type a binding looks up. */
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelAmPmPicker extends View {
    public WheelAmPmPicker(Context context) {
        super(context);
    }

    public WheelAmPmPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
