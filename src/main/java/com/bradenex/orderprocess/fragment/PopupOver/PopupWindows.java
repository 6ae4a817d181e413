/*
 * Subclasses first call setContentView, which stores mRootView for preShow, and then call preShow
 * to set up the window before showing it. The touch interceptor installed here dismisses on
 * ACTION_OUTSIDE. Those events only arrive once preShow has made the window outside-touchable, so
 * preShow has to run before each show. mContext and mWindowManager come from the constructor's
 * context.
 */
package com.bradenex.orderprocess.fragment.PopupOver;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow that closes on a touch outside it; subclasses set the content and place it.
 */
public class PopupWindows {
    protected Context mContext;
    protected PopupWindow mWindow;
    protected View mRootView;
    protected Drawable mBackground = null;
    protected WindowManager mWindowManager;

    public PopupWindows(Context context) {
        mContext = context;
        mWindow = new PopupWindow(context);
        // After dismissing, the interceptor returns true so the outside touch is consumed. Any
        // other event returns false and reaches the content as usual.
        mWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                mWindow.dismiss();
                return true;
            }
            return false;
        });
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    protected void preShow() {
        // mRootView is only set by setContentView, so showing before that call fails here instead
        // of opening an empty window.
        if (mRootView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        // With no background set, a ColorDrawable of color 0 is used, so after this step the
        // window has a drawable in either case.
        mWindow.setBackgroundDrawable(mBackground == null ? new ColorDrawable(0) : mBackground);
        mWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setTouchable(true);
        // A focusable popup takes key events such as back while it is shown.
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setContentView(mRootView);
    }

    public void setContentView(View root) {
        mRootView = root;
        mWindow.setContentView(root);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
