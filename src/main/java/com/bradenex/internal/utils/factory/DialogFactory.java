/*
 * Shows a DialogFragment tagged by its class name, so a new dialog replaces an older one of the
 * same class, and reads the status bar height.
 */
package com.bradenex.internal.utils.factory;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.internal.logger.LogUtils;

public class DialogFactory {

    public static synchronized void showDialogFragment(FragmentActivity activity, DialogFragment fragment) {
        // Bails out when the activity is finishing or destroyed, or the fragment is already added.
        if (activity == null || fragment == null || activity.isDestroyed() || activity.isFinishing() || fragment.isAdded()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment mDialog = manager.findFragmentByTag(fragment.getClass().getCanonicalName());
        if (mDialog != null) {
            transaction.remove(mDialog);
        }
        fragment.setRetainInstance(true);
        transaction.add(fragment, fragment.getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
        LogUtils.e("Show dialog : " + fragment.getClass().getCanonicalName());
        try {
            // Runs the commit at once so the dialog is attached when this returns; a failure here
            // is only logged.
            manager.executePendingTransactions();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform dimen by name; getIdentifier returns 0 when it is absent, in which
        // case the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
