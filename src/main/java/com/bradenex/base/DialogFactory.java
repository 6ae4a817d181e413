/*
 * Shows a DialogFragment on either an activity's support fragment manager or a fragment's child
 * manager, tagged by the dialog's canonical class name. Both methods are static synchronized, so
 * calls run one at a time on the class lock. Each removes any fragment already under that tag in
 * the same transaction, adds the dialog, commits allowing state loss, and then runs pending
 * transactions at once.
 */
package com.bradenex.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.internal.logger.LogUtils;
import com.bradenex.utils.ContextUtils;

public class DialogFactory {
    public synchronized static void showDialogFragment(final FragmentActivity activity, final DialogFragment dialog) {
        // Returns with no effect for an invalid context, a null dialog, or an instance that is
        // already added.
        if (!ContextUtils.isValidContext(activity) || dialog == null || dialog.isAdded()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Keying on the class name means a second dialog of the same class replaces the first.
        Fragment prev = fm.findFragmentByTag(dialog.getClass().getCanonicalName());
        if (prev != null) {
            ft.remove(prev);
        }
        // Keeps the dialog instance across configuration changes instead of recreating it.
        dialog.setRetainInstance(true);
        ft.add(dialog, dialog.getClass().getCanonicalName());
        // Unlike commit, this does not throw after state is saved, but the transaction can then be
        // lost on restore.
        ft.commitAllowingStateLoss();
        LogUtils.e("Show dialog : "+dialog.getClass().getCanonicalName());
        try {
            // Applies the add at once, so the dialog is attached on return; a failure is logged,
            // not rethrown.
            fm.executePendingTransactions();
        } catch (Exception e) {
            LogUtils.e("Show dialog error: " + e.getMessage());
        }
    }

    public synchronized static void showDialogFragment(final Fragment activity, final DialogFragment dialog) {
        if (!ContextUtils.isValidContext(activity.getContext()) || dialog == null || dialog.isAdded()) {
            return;
        }
        // The child manager ties the dialog to this fragment. This path omits the "Show dialog"
        // log that the activity version writes.
        FragmentManager fm = activity.getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(dialog.getClass().getCanonicalName());
        if (prev != null) {
            ft.remove(prev);
        }
        dialog.setRetainInstance(true);
        ft.add(dialog, dialog.getClass().getCanonicalName());
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (Exception e) {
            LogUtils.e("Show dialog error: " + e.getMessage());
        }
    }
}
