package com.bradenex.orderprocess.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout-based custom view (the same steps as ui's BaseCustomViewConstraintLayout): the
 * subclass inflates its layout in setLayout, reads its styleable (getStyleRes, none by default) in
 * initDataFromStyleable, then sets up views and listeners.
 */
public abstract class BaseCustomViewLinearLayout extends LinearLayout {

    public BaseCustomViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout();
        int[] styleRes = getStyleRes();
        if (attrs != null && styleRes != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, styleRes);
            try {
                initDataFromStyleable(typedArray);
            } finally {
                typedArray.recycle();
            }
        } else {
            initDataFromStyleable(null);
        }
        initView();
        initListener();
    }

    public abstract int getLayoutRes();

    public int[] getStyleRes() {
        return null;
    }

    public abstract void setLayout();

    public void initDataFromStyleable(TypedArray typeArray) {
    }

    public void initView() {
    }

    public void initListener() {
    }
}
