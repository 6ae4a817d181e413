/*
 * Static UI helpers: a click throttle shared by the whole app, showing and hiding the soft
 * keyboard for a given view, and setting a TextView's font. The font comes from the application's
 * typeface map when the application is a GBaseApplication, and otherwise from font files bundled
 * in assets.
 */
package com.bradenex.common.base.factory;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.common.base.GBaseApplication;

public class ActionViewFactory {
    /**
     * Elapsed-realtime milliseconds of the last accepted action, shared by every caller in the
     * process; starting at 0 makes the first call pass unless the device booted less than 5
     * seconds ago.
     */
    private static long mLastClickTime = 0L;

    public ActionViewFactory() {
    }

    /**
     * Accepts at most one action per 5 seconds. For example, after a call accepted at 10000 ms, a
     * call at 13000 ms sees 3000 < 5000 and returns false without moving the timestamp, while a
     * call at 15000 ms is accepted and becomes the new reference, so rejected calls never extend
     * the window.
     */
    public static boolean isEnableAction() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 5000L) {
            return false;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
    }

    /**
     * A null activity or view makes both keyboard helpers do nothing.
     */
    public static void showKeyboard(FragmentActivity fragmentActivity, View view) {
        if (fragmentActivity != null && view != null) {
            // Focus is requested first so the view is the input target the keyboard attaches to;
            // SHOW_IMPLICIT marks the request as not explicitly made by the user.
            view.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(FragmentActivity fragmentActivity, View view) {
        if (fragmentActivity != null && view != null) {
            InputMethodManager inputManager = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Only the view's window token is used, so any view attached to the same window works;
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * With a GBaseApplication, fontType is a key into its typeface map, and a missing key leaves
     * the current typeface unchanged. Otherwise codes 1 to 6 each pick an asset file, and any
     * other code falls back to the same regular file as code 5.
     */
    public static void setFontForText(@NonNull TextView textView, int fontType) {
        if (textView.getContext().getApplicationContext() instanceof GBaseApplication) {
            final Typeface typeface = (Typeface) ((GBaseApplication) textView.getContext().getApplicationContext()).getTypefaceMap().get(fontType);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        } else {
            switch (fontType) {
                case 1:
                    // On this path the font is read from assets again on every call; nothing is
                    // cached.
                    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/SF_Pro_Bold.ttf"));
                    break;
                case 2:
                    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/SF_Pro_BoldItalic.ttf"));
                    break;
                case 3:
                    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/SF_Pro_Medium.ttf"));
                    break;
                case 4:
                    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/SF_Pro_MediumItalic.ttf"));
                    break;
                case 5:
                    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/SF_Pro_Regular.ttf"));
                    break;
                case 6:
                    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/SF_Pro_Italic.ttf"));
                    break;
                default:
                    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/SF_Pro_Regular.ttf"));
                    break;
            }
        }
    }
}
