/*
 * Wraps one PopupWindow and stores the size, offset, gravity and anchor until show() applies them,
 * so those setters may be called in any order. setAnchorView must still come before show(). Calls
 * that need no layout go straight to the window. show() both opens the popup as a drop-down and
 * resizes it while it is open.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The popup window of an {@link Autocomplete}: shown below its anchor view, sized by the presenter's
 * dimensions and kept within the maximum width and height.
 */
class AutocompletePopup {

    private final PopupWindow window;
    private View anchorView;
    private View view;
    private int gravity;
    private int verticalOffset;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    AutocompletePopup(Context context) {
        window = new PopupWindow(context);
        // Set here so the window has a keyboard mode even if setInputMethodMode is never called.
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    void setGravity(int gravity) {
        this.gravity = gravity;
    }

    void setModal(boolean modal) {
        window.setFocusable(modal);
    }

    void setBackgroundDrawable(Drawable drawable) {
        window.setBackgroundDrawable(drawable);
    }

    void setElevation(float elevation) {
        window.setElevation(elevation);
    }

    void setWidth(int width) {
        this.width = width;
    }

    void setHeight(int height) {
        this.height = height;
    }

    void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    void setOutsideTouchable(boolean outsideTouchable) {
        window.setOutsideTouchable(outsideTouchable);
    }

    void setInputMethodMode(int mode) {
        window.setInputMethodMode(mode);
    }

    void setSoftInputMode(int mode) {
        window.setSoftInputMode(mode);
    }

    void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(listener);
    }

    void setView(View view) {
        // Setting the same view again skips the detach and the setContentView below.
        if (this.view == view) return;
        this.view = view;
        // A view can have only one parent, so it is taken out of any earlier parent before the
        // window adopts it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        window.setContentView(view);
    }

    boolean isShowing() {
        return window.isShowing();
    }

    /** Shows the popup under the anchor, or lays an open one out again (after its data changed). */
    void show() {
        // MATCH_PARENT is read as the anchor's width; other values, WRAP_CONTENT included, pass
        // through unchanged. Because the constants are negative, maxWidth never clips them.
        // Example: an anchor of 600 px with maxWidth 500 gives w = 500.
        int w = width == ViewGroup.LayoutParams.MATCH_PARENT ? anchorView.getWidth() : width;
        int h = height;
        if (w > maxWidth) w = maxWidth;
        // Only a wrapping height with a real cap needs measuring. The content is measured at the
        // final width, or unbounded when w is not positive, and the cap applies only if the
        // content is taller. With maxHeight 400, content of 700 px gives h = 400, while content of
        // 300 px keeps WRAP_CONTENT.
        if (h == ViewGroup.LayoutParams.WRAP_CONTENT && maxHeight != Integer.MAX_VALUE && view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(w, 0), w > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (view.getMeasuredHeight() > maxHeight) h = maxHeight;
        } else if (h > maxHeight) {
            h = maxHeight;
        }
        // An open window is resized and moved in place. A closed one gets its size first and then
        // opens under the anchor with the stored gravity.
        if (window.isShowing()) {
            window.update(anchorView, 0, verticalOffset, w, h);
        } else {
            window.setWidth(w);
            window.setHeight(h);
            window.showAsDropDown(anchorView, 0, verticalOffset, gravity);
        }
    }

    void dismiss() {
        window.dismiss();
    }
}
