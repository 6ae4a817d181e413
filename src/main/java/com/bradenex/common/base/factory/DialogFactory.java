/*
 * Shows and hides dialogs for a FragmentActivity in two ways: DialogFragments added through
 * fragment transactions, and IOSDialog alerts built for messages and confirmations. Each fragment
 * is tagged with its class's canonical name, so a new one replaces any fragment already shown
 * under that tag. The loading helpers use the GProgressDialogFragment tag, and hideLoadingDialog
 * removes whatever holds that tag, including the V2 fragment that showLoadingDialogCancelable adds
 * under the same tag. The Ez helpers share two static fields: the show calls record each
 * activity's FragmentManager and set a visible flag, and hideEzLoadingView clears the flag and
 * strips the tagged fragment from every recorded manager. The showMessage overloads that take a
 * positive label, and both showErrorMessage overloads, remove any loading fragment before building
 * their alert.
 */
package com.bradenex.common.base.factory;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.common.gui.dialog.iosdialog.IOSDialog;
import com.bradenex.internal.logger.LogUtils;
import com.bradenex.progressview.GProgressDialogFragment;
import com.bradenex.progressview.GProgressDialogFragmentV2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class DialogFactory {
    /**
     * Maps an activity's canonical class name to its FragmentManager, so two instances of the same
     * activity class share one entry and the later one wins. The show helpers write it, and only
     * the progress fragments' dismiss listeners clear it. Because the map is concurrent, that
     * clear can run while hideEzLoadingView iterates it without a ConcurrentModificationException.
     */
    private static Map<String, FragmentManager> fragmentManagerList = new ConcurrentHashMap<>();
    /**
     * True from a show call until the next hideEzLoadingView; the UI-thread checks in the show and
     * hide paths read it to undo a show or hide that was overtaken by the opposite call.
     */
    private static boolean isShowLoading;

    public DialogFactory() {
    }

    /**
     * Synchronized on the DialogFactory class, like the other synchronized loading helpers, so
     * these calls do not interleave with each other. Does nothing for a null, destroyed or
     * finishing activity, or when this dialog instance is already added.
     */
    public synchronized static void showDialogFragment(FragmentActivity fragmentActivity, DialogFragment dialogFragment) {
        if (fragmentActivity != null && dialogFragment != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing() && !dialogFragment.isAdded()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Only one fragment per class name is kept: an older instance of the same dialog class
            // is removed in the same transaction that adds the new one.
            final Fragment existingFragment = fragmentManager.findFragmentByTag(dialogFragment.getClass().getCanonicalName());
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }

            // Keeps this fragment instance across configuration changes instead of letting it be
            // recreated.
            dialogFragment.setRetainInstance(true);
            transaction.add(dialogFragment, dialogFragment.getClass().getCanonicalName());
            // Allowing state loss lets the commit go through after onSaveInstanceState, where
            // commit() would throw; the change may then be lost if the activity is later restored
            // from saved state.
            transaction.commitAllowingStateLoss();
            // Logs the shown dialog's tag at error level.
            LogUtils.e("Show dialog : " + dialogFragment.getClass().getCanonicalName());

            try {
                // Runs the commit now so a following findFragmentByTag or hide call already sees
                // the dialog; any failure is logged and swallowed.
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                e.printStackTrace();
            }

        }
    }

    /**
     * Variant for a caller-provided manager, such as a child FragmentManager. It does no lifecycle
     * check, does not retain the instance and does not execute pending transactions, so the dialog
     * is attached asynchronously and a lookup right after this call may not find it yet.
     */
    public static void showDialogFragment(FragmentManager fragmentManager, DialogFragment dialogFragment) {
        if (fragmentManager != null && dialogFragment != null) {
            if (!dialogFragment.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                final Fragment existingFragment = fragmentManager.findFragmentByTag(dialogFragment.getClass().getCanonicalName());
                if (existingFragment != null) {
                    transaction.remove(existingFragment);
                }

                transaction.add(dialogFragment, dialogFragment.getClass().getCanonicalName());
                transaction.commitAllowingStateLoss();
            }

        }
    }

    /**
     * Each call builds a fresh progress fragment and swaps it in for any already shown, so
     * repeated calls keep one loading fragment under the tag instead of stacking them.
     */
    public synchronized static void showLoadingDialog(FragmentActivity fragmentActivity) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existingFragment = fragmentManager.findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }

            GProgressDialogFragment progressDialog = new GProgressDialogFragment();
            transaction.add(progressDialog, GProgressDialogFragment.class.getCanonicalName());
            transaction.commitAllowingStateLoss();

            try {
                // Executed immediately so a hideLoadingDialog that comes right after can find the
                // fragment; failures are ignored.
                fragmentManager.executePendingTransactions();
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Same as showLoadingDialog, with the cancelable setting passed to the new fragment before it
     * is added.
     */
    public synchronized static void showLoadingDialogWithCancelable(FragmentActivity fragmentActivity, boolean isCancelable) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existingFragment = fragmentManager.findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }

            GProgressDialogFragment progressDialog = new GProgressDialogFragment();
            progressDialog.setMyCancelable(isCancelable);
            transaction.add(progressDialog, GProgressDialogFragment.class.getCanonicalName());
            transaction.commitAllowingStateLoss();

            try {
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sets both the message and the cancelable setting on the new fragment before adding it under
     * the shared tag.
     */
    public synchronized static void showLoadingDialogWithCancelable(FragmentActivity fragmentActivity, String message, boolean isCancelable) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existingFragment = fragmentManager.findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }

            GProgressDialogFragment progressDialog = new GProgressDialogFragment();
            progressDialog.setMessage(message);
            progressDialog.setMyCancelable(isCancelable);
            transaction.add(progressDialog, GProgressDialogFragment.class.getCanonicalName());
            transaction.commitAllowingStateLoss();

            try {
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public synchronized static void showLoadingDialog(FragmentActivity fragmentActivity, String string) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existingFragment = fragmentManager.findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }

            // setMessage returns the fragment itself here, since its result is what gets added.
            transaction.add(new GProgressDialogFragment().setMessage(string), GProgressDialogFragment.class.getCanonicalName());
            transaction.commitAllowingStateLoss();

            try {
                fragmentManager.executePendingTransactions();
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Commits only when a fragment with the progress tag exists, so calling it with nothing shown
     * does no transaction. The V2 fragment of showLoadingDialogCancelable uses the same tag, so it
     * is removed too. Neither isShowLoading nor the recorded managers are touched.
     */
    public synchronized static void hideLoadingDialog(FragmentActivity fragmentActivity) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existingFragment = fragmentManager.findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
            if (existingFragment != null) {
                transaction.remove(existingFragment);
                transaction.commitAllowingStateLoss();

                try {
                    fragmentManager.executePendingTransactions();
                } catch (Exception ignored) {
                }

            }
        }
    }

    public static void showMessage(FragmentActivity fragmentActivity, String title, String message, String positiveLabel, DialogInterface.OnClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            // The loading fragment is removed first so the alert does not appear while a spinner
            // is still shown.
            hideLoadingDialog(fragmentActivity);
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setOnDismissListener(dismissListener).setPositiveButton(positiveLabel, listener).show();
        }
    }

    /**
     * Overload with a CharSequence message; the positive button gets no click listener, so the
     * dismiss listener is the only callback passed in.
     */
    public static void showMessage(FragmentActivity fragmentActivity, String title, CharSequence message, String positiveLabel, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            hideLoadingDialog(fragmentActivity);
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setOnDismissListener(dismissListener).setPositiveButton(positiveLabel, (DialogInterface.OnClickListener) null).show();
        }
    }

    /**
     * Same as the previous overload, with the message gravity handed to the builder.
     */
    public static void showMessage(FragmentActivity fragmentActivity, String title, CharSequence message, int gravity, String positiveLabel, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            hideLoadingDialog(fragmentActivity);
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setMessageGravity(gravity).setOnDismissListener(dismissListener).setPositiveButton(positiveLabel, (DialogInterface.OnClickListener) null).show();
        }
    }

    public static void showMessage(FragmentActivity fragmentActivity, String title, String message, String positiveLabel, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            hideLoadingDialog(fragmentActivity);
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setOnDismissListener(dismissListener).setPositiveButton(positiveLabel, (DialogInterface.OnClickListener) null).show();
        }
    }

    /**
     * Uses a fixed Vietnamese title and an OK label, and passes isCancelable to the builder.
     */
    public static void showErrorMessage(FragmentActivity fragmentActivity, String message, boolean isCancelable, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            hideLoadingDialog(fragmentActivity);
            (new IOSDialog.Builder(fragmentActivity)).setTitle("Thông báo").setMessage(message).setCancelable(isCancelable).setOnDismissListener(dismissListener).setPositiveButton("OK", (DialogInterface.OnClickListener) null).show();
        }
    }

    public static void showErrorMessage(FragmentActivity fragmentActivity, String message, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            hideLoadingDialog(fragmentActivity);
            (new IOSDialog.Builder(fragmentActivity)).setTitle("Thông báo").setMessage(message).setOnDismissListener(dismissListener).setPositiveButton("OK", (DialogInterface.OnClickListener) null).show();
        }
    }

    /**
     * Unlike the overloads above, these OK-only variants leave any loading fragment in place.
     */
    public static void showMessage(FragmentActivity fragmentActivity, String title, String message, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setOnDismissListener(dismissListener).setPositiveButton("OK", (DialogInterface.OnClickListener) null).show();
        }
    }

    public static void showMessage(FragmentActivity fragmentActivity, String title, String message, DialogInterface.OnDismissListener dismissListener, boolean isCenter) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setGravityCenter(isCenter).setOnDismissListener(dismissListener).setPositiveButton("OK", (DialogInterface.OnClickListener) null).show();
        }
    }

    public static void showMessage(FragmentActivity fragmentActivity, String title, String message, boolean isCancelable, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setOnDismissListener(dismissListener).setPositiveButton("OK", (DialogInterface.OnClickListener) null).setCancelable(isCancelable).show();
        }
    }

    /**
     * Fixed Vietnamese labels for both buttons; the negative button has no listener, and the
     * dialog is marked cancelable.
     */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message, DialogInterface.OnClickListener positiveListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setPositiveButton("Đồng ý", positiveListener).setNegativeButton("Hủy", (DialogInterface.OnClickListener) null).setCancelable(true).show();
        }
    }

    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message, String positiveLabel, String negativeLabel,
                                         @Nullable DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Delegates with isCancelable set to true.
        showConfirmDialog(fragmentActivity, title, message, positiveLabel, negativeLabel, positiveListener, negativeListener, true);
    }

    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message, String positiveLabel, String negativeLabel,
                                         @Nullable DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, boolean isCancelable) {
        // A null activity is silently ignored.
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setPositiveButton(positiveLabel, positiveListener).setNegativeButton(negativeLabel, negativeListener).setCancelable(isCancelable).show();
        }
    }

    /**
     * Cancelable is fixed to true here, and a dismiss listener is set in addition to both button
     * listeners.
     */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message, String positiveLabel, String negativeLabel,
                                         @Nullable DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, DialogInterface.OnDismissListener dismissListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setPositiveButton(positiveLabel, positiveListener).setNegativeButton(negativeLabel, negativeListener).setOnDismissListener(dismissListener).setCancelable(true).show();
        }
    }

    /**
     * Same as the isCancelable overload above, with the flag placed before the labels.
     */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message, boolean isCancelable, String positiveLabel, String negativeLabel, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity))
                    .setTitle(title)
                    .setCancelable(isCancelable)
                    .setMessage(message)
                    .setPositiveButton(positiveLabel, positiveListener)
                    .setNegativeButton(negativeLabel, negativeListener).show();
        }
    }

    /**
     * Single-button variant: no negative button is set.
     */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message, String positiveLabel, DialogInterface.OnClickListener positiveListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setPositiveButton(positiveLabel, positiveListener).setCancelable(true).show();
        }
    }

    /**
     * Fixed labels for both buttons with a listener for each; the positive label is not the one
     * used by the four-argument overload above.
     */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message, final DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            (new IOSDialog.Builder(fragmentActivity)).setTitle(title).setMessage(message).setPositiveButton("Xác nhận", positiveListener).setNegativeButton("Hủy", negativeListener).setCancelable(true).show();
        }

    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. getIdentifier returns 0 when the
     * resource does not exist, so the result is then 0; a null context throws.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Cancelable counterpart of showEzLoadingView. It shows a GProgressDialogFragmentV2 under the
     * GProgressDialogFragment tag, so both hideEzLoadingView and hideLoadingDialog find it.
     */
    public static void showLoadingDialogCancelable(FragmentActivity activity) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // The flag and the manager entry are set even when a fragment with the tag already
            // exists and nothing new is added.
            isShowLoading = true;
            LogUtils.d("showLoadingDialog");
            // requireNonNull throws when the activity class has no canonical name, as with
            // anonymous classes.
            fragmentManagerList.put(Objects.requireNonNull(activity.getClass().getCanonicalName()), activity.getSupportFragmentManager());
            GProgressDialogFragmentV2 progressDialog = new GProgressDialogFragmentV2();
            progressDialog.loadingCancelable(true);
            // Dismissing the fragment, for example by cancelling it, hides the loading fragment in
            // every recorded manager and then forgets all managers.
            progressDialog.setOnDismiss(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    hideEzLoadingView();
                    fragmentManagerList.clear();
                }
            });
            final Fragment existingFragment = activity.getSupportFragmentManager().findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
            // Adds only when no fragment holds the tag, so an existing loading fragment is kept
            // and the newly built one is dropped.
            if (existingFragment == null) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(progressDialog, GProgressDialogFragment.class.getCanonicalName());
                transaction.commitAllowingStateLoss();
                // If hideEzLoadingView ran after isShowLoading was set, this check removes the
                // fragment just committed. runOnUiThread runs the check at once when already on
                // the UI thread and otherwise posts it.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!DialogFactory.isShowLoading) {
                            hideEzLoadingView();
                        }

                    }
                });
            }

        }
    }

    /**
     * Clears isShowLoading and removes the tagged fragment from each recorded manager. The map
     * itself is emptied only by the dismiss listeners, so its entries stay for later calls.
     */
    public static void hideEzLoadingView() {

        LogUtils.d("hideLoadingDialog");
        isShowLoading = false;
        Iterator<FragmentManager> iterator = fragmentManagerList.values().iterator();

        while (true) {
            // Single pass over the recorded managers; the outer loop returns as soon as the
            // iterator is exhausted.
            while (iterator.hasNext()) {
                FragmentManager manager = iterator.next();
                final Fragment fragment = manager.findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
                if (fragment != null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    // Detach and remove go into one transaction, committed with state loss
                    // allowed.
                    transaction.detach(fragment);
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                    final FragmentActivity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        // Show the loading view again if it was requested while this one was being removed
                        hostActivity.runOnUiThread(() -> {
                            // For example, with show, hide and show in quick succession, the hide
                            // queues this check. The second show may find the old fragment still
                            // attached and add nothing, so this check calls showEzLoadingView
                            // again and a loading fragment is present once the removal completes.
                            if (isShowLoading) {
                                showEzLoadingView(hostActivity);
                            }
                        });
                    }
                }
            }
            return;
        }

    }

    /**
     * Sets the visible flag, records the activity's FragmentManager under its class name and adds
     * a GProgressDialogFragment unless one with the tag is already present. A later
     * hideEzLoadingView clears the flag and removes the fragment.
     */
    public static void showEzLoadingView(FragmentActivity activity) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            isShowLoading = true;
            fragmentManagerList.put(Objects.requireNonNull(activity.getClass().getCanonicalName()), activity.getSupportFragmentManager());
            GProgressDialogFragment progressDialog = new GProgressDialogFragment();
            progressDialog.setOnDismiss(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    hideEzLoadingView();
                    fragmentManagerList.clear();
                }
            });
            final Fragment existingFragment = activity.getSupportFragmentManager().findFragmentByTag(GProgressDialogFragment.class.getCanonicalName());
            if (existingFragment == null) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(progressDialog, GProgressDialogFragment.class.getCanonicalName());
                transaction.commitAllowingStateLoss();
                // Same check as in showLoadingDialogCancelable: it undoes this show if a hide
                // happened after the flag was set.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!DialogFactory.isShowLoading) {
                            hideEzLoadingView();
                        }

                    }
                });
            }

        }
    }
}
