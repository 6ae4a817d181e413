/*
 * Shows modal message dialogs (error, success, confirm and generic popups). Each method fills a
 * DialogMessageGchatBuilder and hands it to one of two dialog types. DialogMessageGchat is built
 * from a plain Context and shown directly. DialogFragmentMessageGchat is shown through the
 * activity's supportFragmentManager. Every method first returns without showing anything when the
 * message is null or empty, and the error variants supply a resource title and fixed-label buttons
 * whenever the caller omits them.
 */
package com.bradenex.base.mvvm

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bradenex.common.R
import com.bradenex.dialogs.DialogFragmentMessageGchat
import com.bradenex.dialogs.DialogMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.ContextUtils

/**
 * Holds no state, so each call builds and shows a new, independent dialog and calls may be made in
 * any order.
 */
object GchatMessageDialog {

    /**
     * Show error message with callback button
     * Context should be Activity
     */
    fun showErrorMessage(
        context: Context,
        title: String? = null,
        message: String?,
        action: DialogMessageGchatAction? = null,
    ) {
        // A null or empty message means nothing is shown and the call returns quietly; the same
        // guard opens every method in this object.
        if (message.isNullOrEmpty()) return
        // Builds the Context-based dialog rather than a fragment, so nothing is added to a
        // FragmentManager. A null title falls back to the default_title string, not the error
        // title used by the FragmentActivity overloads. The caller's action fills only the right
        // button, while the left button always gets the fixed label with a null action.
        val dialogMessageGchat = DialogMessageGchat.newInstance(
            context = context, builder = DialogMessageGchatBuilder(
                title = title ?: context.resources.getString(R.string.base_core_dialog_message_gchat_default_title),
                content = message,
                isCancel = true,
                type = DialogMessageGchatType.ERROR,
                actionRight = action ?: DialogMessageGchatAction(name = "Đóng", action = null),
                actionLeft = DialogMessageGchatAction(
                    name = "Chat với CSKH",
                    action = null
                ),
            )
        )
        // Shown straight away on the given context, which is why the doc asks for an Activity
        // rather than an application context.
        dialogMessageGchat.show()
    }

    /**
     * Show error message with callback button
     * Context should be Activity
     */
    fun showErrorMessage(
        context: Context,
        title: String? = null,
        message: String?,
        action: DialogMessageGchatAction? = null,
        touchOutside: Boolean = true,
        usingHtml: Boolean = false,
    ) {
        // Behaves like the overload above except that dismissal on outside touch and HTML
        // rendering come from the caller; touchOutside maps straight onto isCancel.
        if (message.isNullOrEmpty()) return
        val dialogMessageGchat = DialogMessageGchat.newInstance(
            context = context, builder = DialogMessageGchatBuilder(
                title = title ?: context.resources.getString(R.string.base_core_dialog_message_gchat_default_title),
                content = message,
                isCancel = touchOutside,
                type = DialogMessageGchatType.ERROR,
                actionRight = action ?: DialogMessageGchatAction(name = "Đóng", null),
                actionLeft = DialogMessageGchatAction(
                    name = "Chat với CSKH",
                    action = null
                ),
                isUsingHtml = usingHtml
            )
        )
        dialogMessageGchat.show()
    }

    /**
     * Show error message with callback button
     * Context should be Activity
     */
    fun showErrorMessage(
        activity: FragmentActivity?,
        title: String? = null,
        message: String?,
        action: DialogMessageGchatAction? = null,
    ) {
        // This overload accepts a nullable activity.
        if (message.isNullOrEmpty()) return
        // A null activity is tolerated: the call does nothing, so callers holding a possibly
        // absent activity can pass it through unchecked.
        if (activity != null) {
            // A null title falls back to default_error_title, unlike the Context overloads, which
            // use default_title.
            val args = DialogMessageGchatBuilder(
                title = title ?: activity.resources.getString(R.string.base_core_dialog_message_gchat_default_error_title),
                content = message,
                isCancel = true,
                type = DialogMessageGchatType.ERROR,
                actionRight = action ?: DialogMessageGchatAction(name = "Đóng", action = null),
                actionLeft = DialogMessageGchatAction(
                    name = "Chat với CSKH",
                    action = null
                ),
            )
            val dialogMessageGchat: DialogFragmentMessageGchat =
                DialogFragmentMessageGchat.newInstance(
                    builder = args
                )
            val fm: FragmentManager = activity.supportFragmentManager
            // Shown through the dialog's own showDialog helper, not through a show call with an
            // explicit tag as in the next overload.
            dialogMessageGchat.showDialog(fm)
        }
    }

    /**
     * Show error message with callback button
     * Context should be Activity
     */
    fun showErrorMessage(
        activity: FragmentActivity,
        title: String? = null,
        message: String?,
        action: DialogMessageGchatAction? = null,
        touchOutside: Boolean = true,
        usingHtml: Boolean = false,
    ) {
        // Also returns when ContextUtils.isValidContext(activity) is false, so no dialog fragment
        // is shown for an activity that check rejects.
        if (message.isNullOrEmpty() || !ContextUtils.isValidContext(activity)) return
        val args = DialogMessageGchatBuilder(
            title = title ?: activity.resources.getString(R.string.base_core_dialog_message_gchat_default_error_title),
            content = message,
            isCancel = touchOutside,
            type = DialogMessageGchatType.ERROR,
            actionRight = action ?: DialogMessageGchatAction(name = "Đóng", null),
            actionLeft = DialogMessageGchatAction(
                name = "Chat với CSKH",
                action = null
            ),
            isUsingHtml = usingHtml
        )
        val dialogMessageGchat: DialogFragmentMessageGchat =
            DialogFragmentMessageGchat.newInstance(
                builder = args
            )
        // Shown under the fixed tag "show-error-message" on the activity's fragment manager.
        dialogMessageGchat.show(activity.supportFragmentManager, "show-error-message")
    }

    /**
     * Show success message with callback button
     * Context should be Activity
     */
    fun showSuccessMessage(
        activity: FragmentActivity,
        title: String? = null,
        message: String?,
        action: DialogMessageGchatAction? = null,
        usingHtml: Boolean = false,
    ) {
        // Uses the same two guards as the error overload above, but the default title is
        // default_title.
        if (message.isNullOrEmpty() || !ContextUtils.isValidContext(activity)) return
        // No left action is passed, so the builder's own default for actionLeft applies.
        val args = DialogMessageGchatBuilder(
            title = title ?: activity.resources.getString(R.string.base_core_dialog_message_gchat_default_title),
            content = message,
            isCancel = action == null,
            type = DialogMessageGchatType.SUCCESS,
            actionRight = action,
            isUsingHtml = usingHtml
        )
        val dialogMessageGchat: DialogFragmentMessageGchat =
            DialogFragmentMessageGchat.newInstance(
                builder = args
            )
        // Shown under the fixed tag "show-success-message".
        dialogMessageGchat.show(activity.supportFragmentManager, "show-success-message")
    }

    /**
     * Show Popup Success
     * Context should be Activity
     */
    fun showSuccessMessage(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction? = DialogMessageGchatAction(),
        actionRight: DialogMessageGchatAction?,
        isCancel: Boolean = true
    ) {
        // Unlike the success overload above, this one has no isValidContext check and passes title
        // through without a resource fallback.
        if (message.isNullOrEmpty()) return
        // actionLeft defaults to an argument-less DialogMessageGchatAction() rather than null, so
        // a left action is supplied unless the caller explicitly passes null.
        val args = DialogMessageGchatBuilder(
            title = title,
            content = message,
            isCancel = isCancel,
            type = DialogMessageGchatType.SUCCESS,
            actionLeft = actionLeft,
            actionRight = actionRight
        )
        val dialogMessageGchat: DialogFragmentMessageGchat = DialogFragmentMessageGchat.newInstance(builder = args)
        val fm: FragmentManager = activity.supportFragmentManager
        dialogMessageGchat.showDialog(fm)
    }

    /**
     * The caller picks the dialog type, and only a right action is set. isCancel defaults to false
     * here, unlike the error and confirm helpers, whose default is true.
     */
    fun showPopupMessage(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isUsingHtml: Boolean = false,
        isCancel: Boolean = false,
        isShowIconClose: Boolean = true
    ) {
        if (message.isNullOrEmpty()) return
        // isShowIconClose is forwarded only by this overload; the others leave the builder's
        // default in place.
        val args = DialogMessageGchatBuilder(
            title = title,
            content = message,
            isCancel = isCancel,
            type = type,
            actionRight = action,
            isUsingHtml = isUsingHtml,
            isShowIconClose = isShowIconClose
        )
        val dialogMessageGchat: DialogFragmentMessageGchat = DialogFragmentMessageGchat.newInstance(builder = args)
        val fm: FragmentManager = activity.supportFragmentManager
        dialogMessageGchat.showDialog(fm)
    }

    /**
     * Same as the overload above but without isShowIconClose, so whatever the builder defaults it
     * to applies.
     */
    fun showPopupMessage(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isUsingHtml: Boolean = false,
        isCancel: Boolean = false,
    ) {
        if (message.isNullOrEmpty()) return
        val args = DialogMessageGchatBuilder(
            title = title,
            content = message,
            isCancel = isCancel,
            type = type,
            actionRight = action,
            isUsingHtml = isUsingHtml,
        )
        val dialogMessageGchat: DialogFragmentMessageGchat = DialogFragmentMessageGchat.newInstance(builder = args)
        val fm: FragmentManager = activity.supportFragmentManager
        dialogMessageGchat.showDialog(fm)
    }

    /**
     * Show Popup in Activity
     */
    fun showPopupMessage(
        context: Context,
        title: String?,
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isUsingHtml: Boolean = false,
    ) {
        // The Context-based popup is always cancellable (isCancel = true), with no caller control,
        // and it is shown directly rather than through a fragment manager.
        if (message.isNullOrEmpty()) return
        val dialogMessageGchat = DialogMessageGchat.newInstance(
            context = context, builder = DialogMessageGchatBuilder(
                title = title,
                content = message,
                isCancel = true,
                type = type,
                actionRight = action,
                isUsingHtml = isUsingHtml
            )
        )
        dialogMessageGchat.show()
    }

    /**
     * Builds a CONFIRM dialog with both buttons caller-supplied. actionLeft defaults to an empty
     * DialogMessageGchatAction(), while actionRight has no default and may be null.
     */
    fun showConfirmDialog(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction? = DialogMessageGchatAction(),
        actionRight: DialogMessageGchatAction?,
        isCancel: Boolean = true,
        isUsingHtml: Boolean = false,
        iconRes: Int? = null
    ) {
        if (message.isNullOrEmpty()) return
        val args = DialogMessageGchatBuilder(
            title = title,
            content = message,
            isCancel = isCancel,
            type = DialogMessageGchatType.CONFIRM,
            actionLeft = actionLeft,
            actionRight = actionRight,
            isUsingHtml = isUsingHtml,
            iconRes = iconRes
        )
        val fm: FragmentManager = activity.supportFragmentManager
        DialogFragmentMessageGchat.newInstance(builder = args)
            .showDialog(fm)
    }

    /**
     * Same as the overload above minus HTML and icon options, which keep the builder's defaults.
     */
    fun showConfirmDialog(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction? = DialogMessageGchatAction(),
        actionRight: DialogMessageGchatAction?,
        isCancel: Boolean = true,
    ) {
        if (message.isNullOrEmpty()) return
        val args = DialogMessageGchatBuilder(
            title = title,
            content = message,
            isCancel = isCancel,
            type = DialogMessageGchatType.CONFIRM,
            actionLeft = actionLeft,
            actionRight = actionRight
        )
        val fm: FragmentManager = activity.supportFragmentManager
        DialogFragmentMessageGchat.newInstance(builder = args)
            .showDialog(fm)
    }

    /**
     * Error dialog whose title is passed through as-is, with no resource fallback.
     */
    fun showErrorDialog(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?,
        isCancel: Boolean = true
    ) {
        if (message.isNullOrEmpty()) return
        // Each null action is replaced independently by a fixed-label default with a null
        // callback. For example, with both null the left button reads "Chat với CSKH" and the
        // right reads "Đóng"; passing only actionRight keeps it and still fills in the default
        // left button.
        val args = DialogMessageGchatBuilder(
            title = title,
            content = message,
            isCancel = isCancel,
            type = DialogMessageGchatType.ERROR,
            actionLeft = actionLeft ?: DialogMessageGchatAction(name = "Chat với CSKH", action = null),
            actionRight = actionRight ?: DialogMessageGchatAction(name = "Đóng", action = null)
        )
        val fm: FragmentManager = activity.supportFragmentManager
        DialogFragmentMessageGchat.newInstance(builder = args)
            .showDialog(fm)
    }
}
