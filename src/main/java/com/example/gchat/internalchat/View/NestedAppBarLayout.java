package com.example.gchat.internalchat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** The chat home's app bar (internal_content_main's main_appbar), collapsing with the nested list below it. */
public class NestedAppBarLayout extends AppBarLayout {

    public NestedAppBarLayout(Context context) {
        super(context);
    }

    public NestedAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
