package com.bradenex.utils

import android.content.Context

import com.bradenex.dialogs.DialogMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * showing a cancellable [DialogMessageGchat] with a [title] and a
 * [message], the given [positiveText] and [negativeText] button texts
 *
 * @return true if the user pressed the [positiveText] button, false if the
 * user pressed [negativeText] button or just cancelled the dialog
 */
suspend fun Context.showConfirmationDialog(title: String, message: String,
                                           positiveText: String = "OK", negativeText: String ="Cancel") : Boolean =
    DialogMessageGchat.newInstance(this, DialogMessageGchatBuilder(
                title = title,
                content = message,
                isCancel = true,
                type = DialogMessageGchatType.ERROR))
        .await(positiveText, negativeText)

/**
 * Suspends until a button is clicked or the dialog is cancelled; each button dismisses the dialog,
 * then resumes with its result.
 */
private suspend fun DialogMessageGchat.await(positiveText: String, negativeText: String) : Boolean =
                                        suspendCancellableCoroutine { cont ->

    builder?.actionLeft = (DialogMessageGchatAction(
                name = negativeText,
                action = {
                            dismiss() // dismiss dialog whenever the click is done
                            cont.resume(false, null)
                })
            )
    builder?.actionRight = (DialogMessageGchatAction(
                name = positiveText,
                action = {
                            dismiss()
                            cont.resume(true, null)
                })
            )
    // cancel listener
    setOnCancelListener { cont.resume(false, null) }
    // Cancelling the calling coroutine closes the dialog.
    cont.invokeOnCancellation { dismiss() }
    // Shown last so every handler is in place before the user can act.
    show()
}
