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
 * Context overloads build DialogMessageGchat and call show directly. FragmentActivity overloads
 * build DialogFragmentMessageGchat and hand it to the activity's supportFragmentManager.
 */
object GchatMessageDialog {

    /**
     * Show error message with callback button
     * Context should be Activity
     */
    fun showErrorMessage(
        context: Context,
        title: String? = null,
        content: String?,
        action: DialogMessageGchatAction? = null,
    ) {
        // Null or empty content returns without showing anything. Every method in this object
        // follows the same rule.
        if (content.isNullOrEmpty()) return
        val dialogMessageGchat = DialogMessageGchat.newInstance(
            context = context, builder = DialogMessageGchatBuilder(
                title = title ?: context.resources.getString(R.string.base_core_dialog_message_gchat_default_title),
                message = content,
                cancelable = true,
                dialogMessageGchatType = DialogMessageGchatType.ERROR,
                actionRight = action ?: DialogMessageGchatAction(text = "Đóng", action = null),
                actionLeft = DialogMessageGchatAction(
                    text = "Chat với CSKH",
                    action = null
                ),
            )
        )
        dialogMessageGchat.show()
    }

    /**
     * Show error message with callback button
     * Context should be Activity
     */
    fun showErrorMessage(
        context: Context,
        title: String? = null,
        content: String?,
        action: DialogMessageGchatAction? = null,
        touchOutside: Boolean = true,
        usingHtml: Boolean = false,
    ) {
        if (content.isNullOrEmpty()) return
        val dialogMessageGchat = DialogMessageGchat.newInstance(
            context = context, builder = DialogMessageGchatBuilder(
                title = title ?: context.resources.getString(R.string.base_core_dialog_message_gchat_default_title),
                message = content,
                cancelable = touchOutside,
                dialogMessageGchatType = DialogMessageGchatType.ERROR,
                actionRight = action ?: DialogMessageGchatAction(text = "Đóng", null),
                actionLeft = DialogMessageGchatAction(
                    text = "Chat với CSKH",
                    action = null
                ),
                usingHtmlContent = usingHtml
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
        content: String?,
        action: DialogMessageGchatAction? = null,
    ) {
        if (content.isNullOrEmpty()) return
        // A null activity is accepted and skipped silently, so callers need no null check. A null
        // activity also means no dialog appears.
        if (activity != null) {
            val args = DialogMessageGchatBuilder(
                title = title ?: activity.resources.getString(R.string.base_core_dialog_message_gchat_default_error_title),
                message = content,
                cancelable = true,
                dialogMessageGchatType = DialogMessageGchatType.ERROR,
                actionRight = action ?: DialogMessageGchatAction(text = "Đóng", action = null),
                actionLeft = DialogMessageGchatAction(
                    text = "Chat với CSKH",
                    action = null
                ),
            )
            val dialogMessageGchat: DialogFragmentMessageGchat =
                DialogFragmentMessageGchat.newInstance(
                    args = args
                )
            val fm: FragmentManager = activity.supportFragmentManager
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
        content: String?,
        action: DialogMessageGchatAction? = null,
        touchOutside: Boolean = true,
        usingHtml: Boolean = false,
    ) {
        // Validity is checked only in this overload and the first success overload. If the
        // activity fails ContextUtils.isValidContext, nothing is shown and no error is raised.
        if (content.isNullOrEmpty() || !ContextUtils.isValidContext(activity)) return
        val args = DialogMessageGchatBuilder(
            title = title ?: activity.resources.getString(R.string.base_core_dialog_message_gchat_default_error_title),
            message = content,
            cancelable = touchOutside,
            dialogMessageGchatType = DialogMessageGchatType.ERROR,
            actionRight = action ?: DialogMessageGchatAction(text = "Đóng", null),
            actionLeft = DialogMessageGchatAction(
                text = "Chat với CSKH",
                action = null
            ),
            usingHtmlContent = usingHtml
        )
        val dialogMessageGchat: DialogFragmentMessageGchat =
            DialogFragmentMessageGchat.newInstance(
                args = args
            )
        // Unlike the other fragment overloads, this one calls show with a fixed tag instead of
        // showDialog. Tag lookups in the fragment manager must use "show-error-message".
        dialogMessageGchat.show(activity.supportFragmentManager, "show-error-message")
    }

    /**
     * Show success message with callback button
     * Context should be Activity
     */
    fun showSuccessMessage(
        activity: FragmentActivity,
        title: String? = null,
        content: String?,
        action: DialogMessageGchatAction? = null,
        usingHtml: Boolean = false,
    ) {
        if (content.isNullOrEmpty() || !ContextUtils.isValidContext(activity)) return
        val args = DialogMessageGchatBuilder(
            title = title ?: activity.resources.getString(R.string.base_core_dialog_message_gchat_default_title),
            message = content,
            cancelable = action == null,
            dialogMessageGchatType = DialogMessageGchatType.SUCCESS,
            actionRight = action,
            usingHtmlContent = usingHtml
        )
        val dialogMessageGchat: DialogFragmentMessageGchat =
            DialogFragmentMessageGchat.newInstance(
                args = args
            )
        // The fixed tag "show-success-message" identifies this dialog in the fragment manager.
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
        // This overload does not check ContextUtils.isValidContext, unlike the other success
        // overload.
        if (message.isNullOrEmpty()) return
        val args = DialogMessageGchatBuilder(
            title = title,
            message = message,
            cancelable = isCancel,
            dialogMessageGchatType = DialogMessageGchatType.SUCCESS,
            actionLeft = actionLeft,
            actionRight = actionRight
        )
        val dialogMessageGchat: DialogFragmentMessageGchat = DialogFragmentMessageGchat.newInstance(args = args)
        val fm: FragmentManager = activity.supportFragmentManager
        dialogMessageGchat.showDialog(fm)
    }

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
        val args = DialogMessageGchatBuilder(
            title = title,
            message = message,
            cancelable = isCancel,
            dialogMessageGchatType = type,
            actionRight = action,
            usingHtmlContent = isUsingHtml,
            isShowIconClose = isShowIconClose
        )
        val dialogMessageGchat: DialogFragmentMessageGchat = DialogFragmentMessageGchat.newInstance(args = args)
        val fm: FragmentManager = activity.supportFragmentManager
        dialogMessageGchat.showDialog(fm)
    }

    /**
     * This overload omits isShowIconClose, so the builder's own default applies.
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
            message = message,
            cancelable = isCancel,
            dialogMessageGchatType = type,
            actionRight = action,
            usingHtmlContent = isUsingHtml,
        )
        val dialogMessageGchat: DialogFragmentMessageGchat = DialogFragmentMessageGchat.newInstance(args = args)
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
        if (message.isNullOrEmpty()) return
        val dialogMessageGchat = DialogMessageGchat.newInstance(
            context = context, builder = DialogMessageGchatBuilder(
                title = title,
                message = message,
                cancelable = true,
                dialogMessageGchatType = type,
                actionRight = action,
                usingHtmlContent = isUsingHtml
            )
        )
        dialogMessageGchat.show()
    }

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
            message = message,
            cancelable = isCancel,
            dialogMessageGchatType = DialogMessageGchatType.CONFIRM,
            actionLeft = actionLeft,
            actionRight = actionRight,
            usingHtmlContent = isUsingHtml,
            typeIcon = iconRes
        )
        val fm: FragmentManager = activity.supportFragmentManager
        DialogFragmentMessageGchat.newInstance(args = args)
            .showDialog(fm)
    }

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
            message = message,
            cancelable = isCancel,
            dialogMessageGchatType = DialogMessageGchatType.CONFIRM,
            actionLeft = actionLeft,
            actionRight = actionRight
        )
        val fm: FragmentManager = activity.supportFragmentManager
        DialogFragmentMessageGchat.newInstance(args = args)
            .showDialog(fm)
    }

    fun showErrorDialog(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        actionLeft: DialogMessageGchatAction?,
        actionRight: DialogMessageGchatAction?,
        isCancel: Boolean = true
    ) {
        if (message.isNullOrEmpty()) return
        // Null actions are replaced by the fixed left and right defaults. In showConfirmDialog,
        // null actions are passed through unchanged.
        val args = DialogMessageGchatBuilder(
            title = title,
            message = message,
            cancelable = isCancel,
            dialogMessageGchatType = DialogMessageGchatType.ERROR,
            actionLeft = actionLeft ?: DialogMessageGchatAction(text = "Chat với CSKH", action = null),
            actionRight = actionRight ?: DialogMessageGchatAction(text = "Đóng", action = null)
        )
        val fm: FragmentManager = activity.supportFragmentManager
        DialogFragmentMessageGchat.newInstance(args = args)
            .showDialog(fm)
    }
}
