package com.bradenex.orderprocess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/** A Spinner as wide as its selected item, not as its widest item. */
public class DynamicWidthSpinner extends AppCompatSpinner {

    public DynamicWidthSpinner(Context context) {
        super(context);
    }

    public DynamicWidthSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicWidthSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SpinnerAdapter adapter = getAdapter();
        int position = getSelectedItemPosition();
        if (adapter == null || position < 0 || position >= adapter.getCount()
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        View selected = adapter.getView(position, null, this);
        if (selected.getLayoutParams() == null) {
            selected.setLayoutParams(generateDefaultLayoutParams());
        }
        selected.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = selected.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getMeasuredHeight());
    }
}
