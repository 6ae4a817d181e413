package com.bradenex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

public class ContextUtils {

    /**
     * False for null, and for a context whose activity is finishing or destroyed, where showing a
     * dialog or starting an image load would fail.
     */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return true;
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows message in a short toast, when the context is still valid.
     */
    public static void displaySuccess(Context context, String message) {
        if (isValidContext(context)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
