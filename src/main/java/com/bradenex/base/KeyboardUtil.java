package com.bradenex.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bradenex.utils.KeyboardUtils;

/**
 * The soft keyboard as the base screens use it: show it for a field, hide it, and hear when it
 * opens or closes. Hiding and the visibility rule (more than 15% of the root covered) are those of
 * KeyboardUtils.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    public interface OnKeyboardVisibiltyListener {
        void onVisibilityChange(boolean isVisible);
    }

    public static void addKeyboardVisibilityListener(View rootLayout, OnKeyboardVisibiltyListener listener) {
        if (rootLayout == null || listener == null) return;
        KeyboardUtils.addKeyboardVisibilityListener(rootLayout, listener::onVisibilityChange);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        KeyboardUtils.hideKeyboard(activity);
    }

    public static void forceHideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                : activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        KeyboardUtils.showKeyboard(activity);
    }

    /** Gives the field the focus and opens the keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(View view, Activity activity) {
        showKeyboard((Context) activity, view);
    }
}
