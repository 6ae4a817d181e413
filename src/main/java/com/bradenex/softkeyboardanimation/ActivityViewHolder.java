package com.bradenex.softkeyboardanimation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The three layouts of an activity window that the keyboard animation works with: the decor view
 * (never resized), the layout the system resizes for the keyboard, and the content view.
 */
public class ActivityViewHolder {

    private final ViewGroup nonResizableLayout;
    private final ViewGroup resizableLayout;
    private final ViewGroup contentView;

    public ActivityViewHolder(ViewGroup nonResizableLayout, ViewGroup resizableLayout, ViewGroup contentView) {
        this.nonResizableLayout = nonResizableLayout;
        this.resizableLayout = resizableLayout;
        this.contentView = contentView;
    }

    public static ActivityViewHolder createFrom(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(Window.ID_ANDROID_CONTENT);
        ViewGroup actionBarRootLayout = (ViewGroup) contentView.getParent();
        ViewGroup resizableLayout = (ViewGroup) actionBarRootLayout.getParent();
        return new ActivityViewHolder(decorView, resizableLayout, contentView);
    }

    public ViewGroup getNonResizableLayout() {
        return nonResizableLayout;
    }

    public ViewGroup getResizableLayout() {
        return resizableLayout;
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    /** Runs onDetach once the window's decor view is detached. */
    public void onDetach(Runnable onDetach) {
        nonResizableLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onDetach.run();
            }
        });
    }
}
