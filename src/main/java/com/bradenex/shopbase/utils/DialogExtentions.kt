/*
 * Suspending helpers that show a two-button message dialog and hold the caller until a button is
 * tapped. Each one wraps the dialog in a cancellable continuation. The right action resumes with 1
 * and the left with 0. Cancelling the coroutine dismisses the dialog. The error and confirm
 * variants differ only in where the title comes from, the dialog type and the default button
 * labels.
 */
package com.bradenex.shopbase.utils

import android.content.Context
import com.bradenex.common.R
import com.bradenex.dialogs.DialogMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType
import kotlinx.coroutines.suspendCancellableCoroutine

// 1 là OK, 0 là CANCEL
suspend fun Context.showErrorDialog(
    content: String,
    titleLeft: String? = "Chat với CSKH",
    titleRight: String? = "Đóng",
): Int = suspendCancellableCoroutine { continuation ->
    val title =
        resources.getString(R.string.base_core_dialog_message_gchat_default_error_title)
    val type = DialogMessageGchatType.ERROR
    // The button callbacks are the resume points, so without a tap or a cancellation the caller
    // stays suspended.
    val rightAction = DialogMessageGchatAction(titleRight) {
        continuation.safeResume(1)
    }
    val leftAction = DialogMessageGchatAction(titleLeft) {
        continuation.safeResume(0)
    }
    val builder = DialogMessageGchatBuilder(
        title = title,
        content = content,
        isUsingHtml = false,
        type = type,
        actionLeft = leftAction,
        actionRight = rightAction
    )
    val dialog = DialogMessageGchat.newInstance(this@showErrorDialog, builder)
    dialog.show()
    // Cancelling the calling coroutine dismisses the dialog, so it is not left on screen with
    // nothing waiting for its result.
    continuation.invokeOnCancellation {
        dialog.dismiss()
    }
}

suspend fun Context.showConfirmDialog(
    content: String,
    titleLeft: String? = "Đóng",
    titleRight: String? = "Xác nhận",
): Int = suspendCancellableCoroutine { continuation ->
    val title = "Thông báo"
    // Unlike the error variant, the title here is fixed text rather than a string resource.
    val type = DialogMessageGchatType.CONFIRM
    val rightAction = DialogMessageGchatAction(titleRight) {
        continuation.safeResume(1)
    }
    val leftAction = DialogMessageGchatAction(titleLeft) {
        continuation.safeResume(0)
    }
    val builder = DialogMessageGchatBuilder(
        title = title,
        content = content,
        isUsingHtml = false,
        type = type,
        actionLeft = leftAction,
        actionRight = rightAction
    )
    val dialog = DialogMessageGchat.newInstance(this@showConfirmDialog, builder)
    dialog.show()
    continuation.invokeOnCancellation {
        dialog.dismiss()
    }
}
