/*
 * Wraps the material bottom sheet behavior so that one flag gates both direct touch and nested
 * scrolling. While allowUserDragging is false, each of the three overridden hooks answers false
 * before the superclass sees the event.
 */
package com.zhihu.matisse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet behavior that the user can drag only while allowUserDragging is on; the picker's
 * layouts switch it off while the grid inside the sheet scrolls.
 */
public class GhtkBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private boolean allowUserDragging = true;

    public GhtkBottomSheetBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout's
     * layout_behavior attribute.
     */
    public GhtkBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAllowUserDragging() {
        return allowUserDragging;
    }

    public void setAllowUserDragging(boolean allowUserDragging) {
        this.allowUserDragging = allowUserDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // The && short-circuits, so while dragging is off the superclass never receives the event
        // at all.
        return allowUserDragging && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return allowUserDragging && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Returning false means the sheet is not offered the scrolls of a nested child, so that
        // child scrolls on its own.
        return allowUserDragging && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
