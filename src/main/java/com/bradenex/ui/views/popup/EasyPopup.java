/*
 * Builds a PopupWindow in chained steps like BasePopup and uses the same gravity arithmetic, but
 * is configured through an OnViewListener instead of subclassing. Each apply() builds a new
 * window, first dismissing one still showing, and hands the content to the listener.
 * showAtAnchorView builds a window only if none exists yet, then positions it by the gravities
 * plus optional pixel offsets and dims the activity. The window's dismiss callback restores the
 * alpha and forwards to the listener's onDismiss.
 */
package com.bradenex.ui.views.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built in steps: setContext, setContentView, sizes and focus, then apply() and
 * showAtAnchorView(anchor, yGravity, xGravity[, xOffset, yOffset]). yGravity: 0 centre, 1 above, 2 below,
 * 3 align top, 4 align bottom. xGravity: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);

        /**
         * The window's dismiss callback calls this after the dim is lifted.
         */
        default void onDismiss() {
        }
    }

    /**
     * Must be set before apply() for inflation, and dimming needs it to be an Activity.
     */
    private Context context;
    private int layoutId;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutside = true;
    private boolean dimEnable = false;
    private float dimValue = 0.7f;
    private OnViewListener onViewListener;
    private PopupWindow popupWindow;

    /**
     * Settings start at WRAP_CONTENT sizes, with focus on and dim off.
     */
    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        // Clears any inflated view so the next apply() inflates the new layout.
        this.contentView = null;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.dimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    /** Inflates the content and builds the window; the view listener gets the inflated views. */
    public EasyPopup apply() {
        // Every call rebuilds the window. An open one is closed first, which runs its dismiss
        // callback and lifts the dim.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // A view inflated earlier is reused unless setContentView cleared it, so initViews can run
        // on the same views more than once.
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutside);
        popupWindow.setOutsideTouchable(focusAndOutside);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs however the window closes and lifts the dim before the listener is told.
        popupWindow.setOnDismissListener(() -> {
            setDim(1f);
            if (onViewListener != null) {
                onViewListener.onDismiss();
            }
        });
        if (onViewListener != null && contentView != null) {
            // Runs on each apply(), receiving the kept view when there is one.
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    /** As showAtAnchorView(anchor, yGravity, xGravity), then moved by xOffset/yOffset pixels. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int xOffset, int yOffset) {
        // Builds only on the first show. Later shows reuse the window, and settings changed since
        // then reach it only through another apply().
        if (popupWindow == null) {
            apply();
        }
        // Sizes above 0 are measured exactly and others unbounded, so both WRAP_CONTENT and
        // MATCH_PARENT give the content's own measured size.
        contentView.measure(measureSpec(width), measureSpec(height));
        int w = width > 0 ? width : contentView.getMeasuredWidth();
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        int x;
        switch (xGravity) {
            case 1: x = -w; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - w; break;
            // With an anchor 200 wide and a popup 120 wide: centre 40, align right 80, left of
            // -120.
            default: x = (anchor.getWidth() - w) / 2; break;
        }
        int y;
        switch (yGravity) {
            // Offsets count from the anchor's bottom-left corner. With an anchor 50 high and a
            // popup 100 high, above gives -150 and align bottom gives -100.
            case 1: y = -(anchor.getHeight() + h); break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -h; break;
            default: y = -(anchor.getHeight() + h) / 2; break;
        }
        // The extra offsets are added after the gravity, so below and left-aligned with xOffset 10
        // gives x = 10 and y = yOffset.
        popupWindow.showAsDropDown(anchor, x + xOffset, y + yOffset);
        // setDim checks dimEnable again and also needs an Activity context.
        if (dimEnable) {
            setDim(dimValue);
        }
    }

    private static int measureSpec(int size) {
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private void setDim(float alpha) {
        if (!dimEnable || !(context instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // 0.7 by default, and the dismiss callback sets 1 again.
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
