/*
 * Keeps popup settings in fields set through chained setters, which return the subclass type T,
 * and builds one PopupWindow from them on the first apply(). Subclasses supply initAttributes,
 * which runs before inflation and can still change settings, and initViews, which receives the
 * inflated content. showAtAnchorView calls apply itself, measures the content, turns the two
 * gravities into showAsDropDown offsets and dims the activity window. onDismiss restores the
 * window alpha and then calls the onPopupWindowDismiss hook.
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
 * Base of the chained popups (PickTimePopup, SearchProductPopup, PopupNoteFragment): setContext,
 * setContentView, sizes, gravity and dim, then apply() and showAtAnchorView. apply() calls
 * initAttributes, inflates the content and hands it to initViews. The gravities take the values of
 * EasyPopup: yGravity 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; xGravity 0 centre,
 * 1 left of, 2 right of, 3 align left, 4 align right.
 */
@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup<T>> implements PopupWindow.OnDismissListener {

    /**
     * Used for inflation and dimming, and dimming happens only when it is an Activity.
     */
    private Context mContext;
    private int layoutId;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutside = true;
    private boolean dimEnable = false;
    private float dimValue = 0.7f;
    /**
     * -1 leaves the window's soft input mode at its default.
     */
    private int softInputMode = -1;
    private View anchorView;
    /**
     * The defaults place the popup below the anchor (2) and aligned to its left edge (3).
     */
    private int yGravity = 2;
    private int xGravity = 3;
    private PopupWindow popupWindow;

    protected abstract void initAttributes();

    protected abstract void initViews(View view, T popup);

    /**
     * The cast is unchecked and holds as long as each subclass names itself as T.
     */
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.mContext = context;
        return self();
    }

    public Context getmContext() {
        return mContext;
    }

    public T setContentView(int layoutId) {
        this.layoutId = layoutId;
        // Drops an inflated view so a later build inflates the new layout, but once apply() has
        // built the window, the window keeps its old content.
        this.contentView = null;
        return self();
    }

    public T setWidth(int width) {
        this.width = width;
        return self();
    }

    public T setHeight(int height) {
        this.height = height;
        return self();
    }

    public T setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return self();
    }

    public T setBackgroundDimEnable(boolean enable) {
        this.dimEnable = enable;
        return self();
    }

    public T setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return self();
    }

    public T setSoftInputMode(int mode) {
        this.softInputMode = mode;
        return self();
    }

    public T setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return self();
    }

    public T setYGravity(int yGravity) {
        this.yGravity = yGravity;
        return self();
    }

    public T setXGravity(int xGravity) {
        this.xGravity = xGravity;
        return self();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getContentView() {
        return contentView;
    }

    /** Builds the window once; later calls return the same popup. */
    public T apply() {
        // Settings changed after the first apply() never reach the window, since it is built only
        // here.
        if (popupWindow == null) {
            // Runs before inflation, so any layout, size or focus it sets is used by the build
            // below.
            initAttributes();
            if (contentView == null && layoutId != 0) {
                contentView = LayoutInflater.from(mContext).inflate(layoutId, null, false);
            }
            // contentView is null when no layout was given, and showAtAnchorView then returns
            // without showing.
            popupWindow = new PopupWindow(contentView, width, height);
            // One flag drives both focus and outside touch.
            popupWindow.setFocusable(focusAndOutside);
            popupWindow.setOutsideTouchable(focusAndOutside);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (softInputMode != -1) {
                popupWindow.setSoftInputMode(softInputMode);
            }
            // This object is its own dismiss listener, so onDismiss runs however the window
            // closes.
            popupWindow.setOnDismissListener(this);
            if (contentView != null) {
                initViews(contentView, self());
            }
        }
        return self();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Shows at the anchor and gravities given through the setters. */
    public void showAtAnchorView() {
        if (anchorView != null) {
            showAtAnchorView(anchorView, yGravity, xGravity);
        }
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        // Builds the window on first use, which runs initAttributes and initViews.
        apply();
        if (contentView == null) {
            return;
        }
        // Sizes above 0 are measured exactly, while WRAP_CONTENT and MATCH_PARENT, both negative,
        // are measured unbounded.
        contentView.measure(measureSpec(width), measureSpec(height));
        // For example, width 300 stays 300, MATCH_PARENT takes the root view's width and
        // WRAP_CONTENT takes the measured width.
        int w = width > 0 ? width : width == ViewGroup.LayoutParams.MATCH_PARENT
                ? anchor.getRootView().getWidth() : contentView.getMeasuredWidth();
        // A MATCH_PARENT height also falls to the measured height.
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        int x;
        switch (xGravity) {
            case 1: x = -w; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - w; break;
            // Centre: an anchor 200 wide and a popup 120 wide give x = (200 - 120) / 2 = 40.
            default: x = (anchor.getWidth() - w) / 2; break;
        }
        int y;
        switch (yGravity) {
            // At y = 0 showAsDropDown puts the popup's top at the anchor's bottom, so offsets
            // count from there. Above, with an anchor 50 high and a popup 100 high, gives y =
            // -150.
            case 1: y = -(anchor.getHeight() + h); break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -h; break;
            // Centre: anchor 50 and popup 100 give y = -150 / 2 = -75, which lines up both
            // centres.
            default: y = -(anchor.getHeight() + h) / 2; break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
        // The alpha applies to the whole activity window.
        setDim(dimValue);
    }

    private static int measureSpec(int size) {
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private void setDim(float alpha) {
        if (!dimEnable || !(mContext instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // The whole activity window takes this opacity, 0.7 by default, and 1 restores it.
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /** The window's dismiss listener: lifts the dim, then tells the subclass. */
    @Override
    public void onDismiss() {
        // Lifts the dim before the subclass hook runs, and setDim does nothing when dimming is
        // off.
        setDim(1f);
        onPopupWindowDismiss();
    }

    protected void onPopupWindowDismiss() {
    }
}
