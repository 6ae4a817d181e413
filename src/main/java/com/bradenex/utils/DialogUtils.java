/*
 * Shows PopupNotification, ErrorMessageDialogCustomInfo, AlertDialog, PopupDefaultIOS and
 * GchatMessageDialog popups, plus one shared SpinLoadingDialog spinner. The popup overloads narrow
 * down to a few private builders that find a FragmentActivity in the context's wrapper chain,
 * check it with ContextUtils, and skip the show once the fragment manager's state is saved.
 * Spinner state sits in two static fields: showSpinner reuses the spinner while it is attached,
 * dismissProgressDialog clears it, and releaseData also forgets the activity.
 */
package com.bradenex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bradenex.base.PopupNotification;
import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.utils.dialog.ErrorMessageDialogCustomInfo;
import com.bradenex.utils.dialog.SpinLoadingDialog;

import java.lang.ref.WeakReference;

/**
 * The app's popups and loading spinners. Every method shows nothing when ContextUtils rejects the
 * context. One loading spinner is shown at a time.
 */
public class DialogUtils {

    /**
     * One tag for every PopupNotification and PopupDefaultIOS popup, another for the spinner.
     */
    private static final String TAG_POPUP = "DialogUtils.popup";
    private static final String TAG_PROGRESS = "DialogUtils.progress";

    /**
     * The only spinner; set by showSpinner, and null after any dismiss.
     */
    private static SpinLoadingDialog progressDialog;
    /**
     * Held weakly so the static field does not keep a closed activity in memory; only
     * showKProgressDialog(boolean) reads it back.
     */
    private static WeakReference<FragmentActivity> progressActivity;

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until a
     * FragmentActivity turns up. An application context or a plain Activity gives null.
     */
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------------------------------------------------------- PopupNotification popups

    private static void showPopup(Context context, String message, PopupNotification.PopupType type, String title,
                                  String leftText, String rightText, boolean usingHTML,
                                  PopupNotification.ButtonType buttonType,
                                  PopupNotification.OnActionListener listener) {
        // Without a live FragmentActivity there is no fragment manager to show a popup on, so
        // nothing is shown.
        FragmentActivity activity = findActivity(context);
        if (activity == null || !ContextUtils.isValidContext(activity)) {
            return;
        }
        // A null message is passed on as "".
        PopupNotification popup = PopupNotification.Companion.newInstance(message == null ? "" : message, type);
        popup.setTitle(title);
        popup.setLeftText(leftText);
        popup.setRightText(rightText);
        popup.setUsingHTML(usingHTML);
        popup.setButtonType(buttonType);
        popup.setOnActionListener(listener);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Showing after the state is saved would throw IllegalStateException, so the popup is
        // dropped without notice.
        if (!fragmentManager.isStateSaved()) {
            popup.show(fragmentManager, TAG_POPUP);
        }
    }

    /**
     * isAdded is checked first because requireContext throws for a detached fragment.
     */
    public static void showErrorPopup(Fragment fragment, String message) {
        if (fragment != null && fragment.isAdded()) {
            showErrorPopup(fragment.requireContext(), message);
        }
    }

    public static void showErrorPopup(Context context, String message) {
        showErrorPopup(context, message, null);
    }

    public static void showErrorPopup(Context context, String message, PopupNotification.OnActionListener listener) {
        // Passes null for the title and both button texts, and false for HTML.
        showPopup(context, message, PopupNotification.PopupType.ERROR, null, null, null, false,
                PopupNotification.ButtonType.NORMAL, listener);
    }

    public static void showErrorPopup(Context context, String message, String title, String leftText, String rightText,
                                      boolean usingHTML, PopupNotification.OnActionListener listener) {
        showPopup(context, message, PopupNotification.PopupType.ERROR, title, leftText, rightText, usingHTML,
                PopupNotification.ButtonType.NORMAL, listener);
    }

    /**
     * Error popup whose button leads to customer support; it stays open while online.
     */
    public static void showPopupChatCSKH(String message, Context context) {
        // Only the right button gets a label, and the CSKH button type sets the popup's behaviour;
        // the listener is null.
        showPopup(context, message, PopupNotification.PopupType.ERROR, null, null, "Chat với CSKH", false,
                PopupNotification.ButtonType.CSKH, null);
    }

    public static void showSuccessPopup(Context context, String message) {
        showSuccessPopup(context, message, null);
    }

    public static void showSuccessPopup(Context context, String message, PopupNotification.OnActionListener listener) {
        showPopup(context, message, PopupNotification.PopupType.SUCCESS, null, null, null, false,
                PopupNotification.ButtonType.NORMAL, listener);
    }

    public static void showSuccessPopup(Fragment fragment, String message, PopupNotification.OnActionListener listener) {
        if (fragment != null && fragment.isAdded()) {
            showSuccessPopup(fragment.requireContext(), message, listener);
        }
    }

    public static void showConfirmPopup(Context context, String message, String title, String leftText, String rightText,
                                        boolean usingHTML) {
        showConfirmPopup(context, message, title, leftText, rightText, usingHTML, null);
    }

    public static void showConfirmPopup(Fragment fragment, String message, String title, String leftText, String rightText,
                                        boolean usingHTML, PopupNotification.OnActionListener listener) {
        if (fragment != null && fragment.isAdded()) {
            showConfirmPopup(fragment.requireContext(), message, title, leftText, rightText, usingHTML, listener);
        }
    }

    public static void showConfirmPopup(Context context, String message, String title, String leftText, String rightText,
                                        boolean usingHTML, PopupNotification.OnActionListener listener) {
        // Every confirm overload without touchOutSide comes here and uses the NORMAL button type.
        showPopup(context, message, PopupNotification.PopupType.CONFIRM, title, leftText, rightText, usingHTML,
                PopupNotification.ButtonType.NORMAL, listener);
    }

    /**
     * touchOutSide is kept on the popup for callers that read it.
     */
    public static void showConfirmPopup(Context context, String message, String title, String leftText, String rightText,
                                        boolean usingHTML, boolean touchOutSide,
                                        PopupNotification.OnActionListener listener) {
        // Repeats showPopup's steps so that it can also set touchOutSide; the button type is never
        // set here.
        FragmentActivity activity = findActivity(context);
        if (activity == null || !ContextUtils.isValidContext(activity)) {
            return;
        }
        PopupNotification popup = PopupNotification.Companion.newInstance(message == null ? "" : message,
                PopupNotification.PopupType.CONFIRM);
        popup.setTitle(title);
        popup.setLeftText(leftText);
        popup.setRightText(rightText);
        popup.setUsingHTML(usingHTML);
        popup.setTouchOutSide(touchOutSide);
        popup.setOnActionListener(listener);
        if (!activity.getSupportFragmentManager().isStateSaved()) {
            popup.show(activity.getSupportFragmentManager(), TAG_POPUP);
        }
    }

    /**
     * Confirm popup for explanations: the message is laid out as given, never as HTML.
     */
    public static void showConfirmPopupV2(Context context, String message, String title, String leftText, String rightText,
                                          boolean touchOutSide, PopupNotification.OnActionListener listener) {
        showConfirmPopup(context, message, title, leftText, rightText, false, touchOutSide, listener);
    }

    // ---------------------------------------------------------------- alert dialogs

    private static ErrorMessageDialogCustomInfo createAlert(Context context) {
        // Returns null for an invalid context, and every caller checks for null before showing.
        if (!ContextUtils.isValidContext(context)) {
            return null;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The dialog is built with the context's window manager.
        return ErrorMessageDialogCustomInfo.doCreate(context, windowManager);
    }

    public static void showErrorAlert(Context context, String message) {
        ErrorMessageDialogCustomInfo dialog = createAlert(context);
        if (dialog != null) {
            dialog.setMessage(message).show();
        }
    }

    public static void onlyShowErrorAlert(Context context, String message) {
        showErrorAlert(context, message);
    }

    public static void showErrorAlertOnlyTitle(Context context, String title, String message, String actionName) {
        showErrorAlertOnlyTitle(context, title, message, actionName, null);
    }

    public static void showErrorAlertOnlyTitle(Context context, String title, String message, String actionName,
                                               ErrorMessageDialogCustomInfo.IFDialogCallBackListener<String> callback) {
        ErrorMessageDialogCustomInfo dialog = createAlert(context);
        if (dialog != null) {
            // The setters chain, so each call returns the dialog it was called on.
            dialog.setTitle(title).setMessage(message).setActionName(actionName).setDialogCallback(callback).show();
        }
    }

    /**
     * The button runs onClick with a null view.
     */
    public static void showErrorDialogOnlyTitle(Context context, String title, String message, String actionName,
                                                View.OnClickListener onClick) {
        // Wraps the View listener as the dialog callback and drops the callback's argument; a null
        // onClick gives a null callback.
        showErrorAlertOnlyTitle(context, title, message, actionName, onClick == null ? null : item -> onClick.onClick(null));
    }

    public static void showErrorAlertWithAction(Context context, String message, View.OnClickListener onClick) {
        // Passes no title and no action name.
        showErrorDialogOnlyTitle(context, null, message, null, onClick);
    }

    public static void showAlert(Context context, String message) {
        // Without a listener the OK button only closes the dialog.
        showAlert(context, message, (dialog, which) -> dialog.dismiss());
    }

    public static void showAlert(Context context, int messageId, DialogInterface.OnClickListener onOk) {
        // The context is checked before getString, which needs live resources.
        if (ContextUtils.isValidContext(context)) {
            showAlert(context, context.getString(messageId), onOk);
        }
    }

    public static void showAlert(Context context, String message, DialogInterface.OnClickListener onOk) {
        // No title and no negative button; the positive button reads "OK".
        showAlert(context, message, null, "OK", null, onOk, null);
    }

    public static void showAlert(Context context, String message, String title, String positiveText, String negativeText,
                                 DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        if (!ContextUtils.isValidContext(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title)
                .setPositiveButton(positiveText, onPositive);
        // The negative button is added only when it has text, so onNegative is ignored without it.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, onNegative);
        }
        // Builds the dialog and shows it in one call.
        builder.show();
    }

    public static void showMessageDialog(Fragment fragment, String message, PopupDefaultIOS.OnClickButton onClick) {
        // Uses the child fragment manager, so the popup belongs to the fragment; fragment must not
        // be null.
        if (fragment.isAdded()) {
            showMessageDialog(fragment.getChildFragmentManager(), message, onClick);
        }
    }

    public static void showMessageDialog(FragmentActivity activity, String message, PopupDefaultIOS.OnClickButton onClick) {
        if (ContextUtils.isValidContext(activity)) {
            showMessageDialog(activity.getSupportFragmentManager(), message, onClick);
        }
    }

    /**
     * A context with no FragmentActivity in its chain shows nothing.
     */
    public static void showMessageDialog(Context context, String message, PopupDefaultIOS.OnClickButton onClick) {
        FragmentActivity activity = findActivity(context);
        if (activity != null) {
            showMessageDialog(activity, message, onClick);
        }
    }

    /**
     * One "OK" button; without onClick it just closes the dialog.
     */
    private static void showMessageDialog(FragmentManager fragmentManager, String message, PopupDefaultIOS.OnClickButton onClick) {
        // The popup would throw if shown after the state is saved, so it is skipped.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        PopupDefaultIOS popup = PopupDefaultIOS.newInstance();
        popup.setContent(message);
        // The default handler dismisses the popup it is called with.
        popup.setOnClickButtonRight("OK", onClick != null ? onClick : DialogFragment::dismiss);
        popup.show(fragmentManager, TAG_POPUP);
    }

    public static void showErrorMessage(FragmentActivity activity, String title, String message, DialogMessageGchatAction action) {
        if (ContextUtils.isValidContext(activity)) {
            // Shown only while the activity is neither finishing nor destroyed.
            GchatMessageDialog.INSTANCE.showErrorMessage(activity, title, message, action);
        }
    }

    // ---------------------------------------------------------------- loading spinners

    public static void showProgressDialog(Context context) {
        FragmentActivity activity = findActivity(context);
        if (activity != null) {
            // Uses the activity's own fragment manager, and the spinner cannot be cancelled.
            showProgressDialog(activity, activity.getSupportFragmentManager(), false);
        }
    }

    public static void showProgressDialog(Context context, FragmentManager fragmentManager) {
        showProgressDialog(context, fragmentManager, false);
    }

    public static void showProgressDialog(Context context, FragmentManager fragmentManager, boolean isCancelable) {
        SpinLoadingDialog dialog = showSpinner(context, fragmentManager);
        if (dialog != null) {
            // Cancelable is also applied to a spinner that was already showing, since showSpinner
            // returns that one.
            dialog.setCancelable(isCancelable);
        }
    }

    /**
     * The spinner itself never dims what is behind it.
     */
    public static void showProgressDialogNoDim(Context context, FragmentManager fragmentManager) {
        // Same as the non-cancelable showProgressDialog.
        showProgressDialog(context, fragmentManager, false);
    }

    private static SpinLoadingDialog showSpinner(Context context, FragmentManager fragmentManager) {
        // Null when nothing can be shown: an invalid context, no manager, or a saved state.
        if (!ContextUtils.isValidContext(context) || fragmentManager == null || fragmentManager.isStateSaved()) {
            return null;
        }
        // While the spinner is added or still pending after show, it is returned unchanged,
        // whichever fragment manager it was shown on. No second spinner is created.
        if (progressDialog != null && (progressDialog.isAdded() || progressDialog.getFragmentManager() != null)) {
            return progressDialog;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        progressDialog = SpinLoadingDialog.doCreate(context, windowManager);
        // Remembers the showing activity so that showKProgressDialog(true) can show the spinner
        // again there.
        progressActivity = new WeakReference<>(findActivity(context));
        // show commits the transaction asynchronously; getFragmentManager is set at once, which
        // the reuse check relies on.
        progressDialog.show(fragmentManager, TAG_PROGRESS);
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && (progressDialog.isAdded() || progressDialog.getFragmentManager() != null)) {
            // Allowing state loss lets the dismiss run even after the activity saved its state.
            progressDialog.dismissAllowingStateLoss();
        }
        // Cleared even when the spinner was never attached, so the next show builds a new one.
        progressDialog = null;
    }

    public static void dismissProgressDialog(Context context) {
        // The context is ignored; the one shared spinner is dismissed.
        dismissProgressDialog();
    }

    public static void showKProgressDialog(Activity activity, String label) {
        showKProgressDialogV2(activity, label, null);
    }

    /**
     * onCancel runs when the user cancels the spinner with back.
     */
    public static void showKProgressDialogV2(Activity activity, String label, DialogInterface.OnCancelListener onCancel) {
        FragmentActivity fragmentActivity = findActivity(activity);
        if (fragmentActivity == null) {
            return;
        }
        // Shown on the activity's own fragment manager.
        SpinLoadingDialog dialog = showSpinner(fragmentActivity, fragmentActivity.getSupportFragmentManager());
        if (dialog != null && onCancel != null) {
            dialog.setCancelable(true);
            // Runs the pending show now, so that the dialog exists and getDialog is not null when
            // the cancel listener is set.
            fragmentActivity.getSupportFragmentManager().executePendingTransactions();
            // If an existing spinner was reused and has no dialog yet, the listener is not
            // attached.
            if (dialog.getDialog() != null) {
                dialog.getDialog().setOnCancelListener(onCancel);
            }
        }
    }

    /**
     * Shows the spinner again on the activity that last showed it, or hides it.
     */
    public static void showKProgressDialog(boolean isShow) {
        if (!isShow) {
            dismissProgressDialog();
            return;
        }
        // The weak reference may already be cleared, and then nothing is shown.
        FragmentActivity activity = progressActivity != null ? progressActivity.get() : null;
        if (activity != null) {
            // A new spinner is made only if none is attached, with the same checks as any other
            // show.
            showSpinner(activity, activity.getSupportFragmentManager());
        }
    }

    public static void dismissKProgressDialog(Activity activity) {
        // The activity is ignored.
        dismissProgressDialog();
    }

    /**
     * Drops the spinner and the activity it was shown on, so neither outlives its screen.
     */
    public static void releaseData() {
        dismissProgressDialog();
        // After this, showKProgressDialog(true) shows nothing until some other call shows a
        // spinner with a context.
        progressActivity = null;
    }
}
