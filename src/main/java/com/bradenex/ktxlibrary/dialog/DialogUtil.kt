package com.bradenex.ktxlibrary.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Shows a material-styled dialog with a yes/no selection and returns the
 * user's choice asynchronously. The coroutine is cancelled when the dialog
 * is cancelled.
 */
suspend fun Context.showMaterialConfirmationDialog(
    title: String,
    message: String,
    positiveText: String = "OK",
    negativeText: String = "Cancel"
): Boolean {
    // Buttons are added by awaitSelection, which also shows the dialog.
    val dialog = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .create()
    return dialog.awaitSelection(positiveText, negativeText)
}

/**
 * Shows a dialog with a yes/no selection and returns the
 * user's choice asynchronously. The coroutine is cancelled when the dialog
 * is cancelled.
 */
suspend fun Context.showConfirmationDialog(
    title: String,
    message: String,
    positiveText: String = "OK",
    negativeText: String = "Cancel"
): Boolean {
    val dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .create()
    return dialog.awaitSelection(positiveText, negativeText)
}

/**
 * Shows a material-styled dialog with a list of items and returns the
 * selected one asynchronously. The coroutine is cancelled when the negative
 * button is pressed.
 */
suspend fun <T : CharSequence> Context.showMaterialSingleChoiceSelectionDialog(
    items: Array<T>,
    initialCheckIndex: Int = 0,
    positiveText: String = "OK",
    negativeText: String = "Cancel"
) =
    suspendCancellableCoroutine<T> { cont ->
        var checkedItemIndex = initialCheckIndex
        val alertDialog = MaterialAlertDialogBuilder(this)
            .setSingleChoiceItems(items, checkedItemIndex) { _, i ->
                checkedItemIndex = i
            }.setPositiveButton(positiveText) { _, _ ->
                cont.resume(items[checkedItemIndex])
            }.setNegativeButton(negativeText) { _, _ ->
                cont.cancel()
            }.setOnCancelListener { cont.cancel() }.create()
        // Positive reads items[checkedItemIndex], so initialCheckIndex must be a valid index if
        // the user may confirm without tapping an item.
        alertDialog.show()
        // Runs when the caller's scope is cancelled or negative is pressed; the dialog is
        // dismissed either way.
        cont.invokeOnCancellation {
            alertDialog.dismiss()
        }
    }

/**
 * Shows a dialog with a list of items and returns the
 * selected one asynchronously. The coroutine is cancelled when the negative
 * button is pressed.
 */
suspend fun <T : CharSequence> Context.showSingleChoiceSelectionDialog(
    items: Array<T>,
    initialCheckIndex: Int = 0,
    positiveText: String = "OK",
    negativeText: String = "Cancel"
) =
    suspendCancellableCoroutine<T> { cont ->
        var checkedItemIndex = initialCheckIndex
        val alertDialog = AlertDialog.Builder(this)
            .setSingleChoiceItems(items, checkedItemIndex) { _, i ->
                checkedItemIndex = i
            }.setPositiveButton(positiveText) { _, _ ->
                cont.resume(items[checkedItemIndex])
            }.setNegativeButton(negativeText) { _, _ ->
                cont.cancel()
            }.setOnCancelListener { cont.cancel() }.create()
        // Negative cancels the coroutine, so the caller gets a CancellationException, not a value.
        alertDialog.show()
        cont.invokeOnCancellation {
            alertDialog.dismiss()
        }
    }

/**
 * Shows a material-styled dialog with a list of multiple items and returns the
 * selected ones asynchronously. The coroutine is cancelled when the negative
 * button is pressed.
 */
suspend fun <T : CharSequence> Context.showMaterialMultiChoiceSelectionDialog(
    items: Array<T>,
    initialCheckItems: BooleanArray = BooleanArray(items.size),
    positiveText: String = "OK",
    negativeText: String = "Cancel"
) =
    suspendCancellableCoroutine<List<T>> { cont ->
        val alertDialog = MaterialAlertDialogBuilder(this)
            .setMultiChoiceItems(items, initialCheckItems) { _, i, b ->
                initialCheckItems[i] = b
            }.setPositiveButton(positiveText) { _, _ ->
                cont.resume(items.filterIndexed { index, _ -> initialCheckItems[index] })
            }.setNegativeButton(negativeText) { _, _ ->
                cont.cancel()
            }.setOnCancelListener { cont.cancel() }.create()
        // The toggle listener writes into initialCheckItems in place, so the caller's array is
        // changed and must be as long as items. Positive returns the items still checked, e.g. [a,
        // b, c] with [true, false, true] gives [a, c].
        alertDialog.show()
        cont.invokeOnCancellation {
            alertDialog.dismiss()
        }
    }

/**
 * Shows a dialog with a list of multiple items and returns the
 * selected ones asynchronously. The coroutine is cancelled when the negative
 * button is pressed.
 */
suspend fun <T : CharSequence> Context.showMultiChoiceSelectionDialog(
    items: Array<T>,
    initialCheckItems: BooleanArray = BooleanArray(items.size),
    positiveText: String = "OK",
    negativeText: String = "Cancel"
) =
    suspendCancellableCoroutine<List<T>> { cont ->
        val alertDialog = AlertDialog.Builder(this)
            .setMultiChoiceItems(items, initialCheckItems) { _, i, b ->
                initialCheckItems[i] = b
            }.setPositiveButton(positiveText) { _, _ ->
                cont.resume(items.filterIndexed { index, _ -> initialCheckItems[index] })
            }.setNegativeButton(negativeText) { _, _ ->
                cont.cancel()
            }.setOnCancelListener { cont.cancel() }.create()
        // Same in-place update of initialCheckItems as the material variant.
        alertDialog.show()
        cont.invokeOnCancellation {
            alertDialog.dismiss()
        }
    }

/**
 * Shows the dialog and resumes with true for the positive button, false for
 * the negative one; cancelling the dialog cancels the coroutine.
 */
private suspend fun AlertDialog.awaitSelection(positiveText: String, negativeText: String) =
    suspendCancellableCoroutine<Boolean> {
        // Both buttons share one handler; any other button id resumes nothing.
        val handler = DialogInterface.OnClickListener { _, button ->
            when (button) {
                DialogInterface.BUTTON_POSITIVE -> it.resume(true)
                DialogInterface.BUTTON_NEGATIVE -> it.resume(false)
            }
        }
        setButton(DialogInterface.BUTTON_POSITIVE, positiveText, handler)
        setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, handler)
        // Back press or outside touch cancels the dialog, which cancels the coroutine, so the
        // caller sees a CancellationException rather than false.
        setOnCancelListener { _ -> it.cancel() }
        // If the calling coroutine is cancelled first, the dialog is dismissed so it does not
        // outlive its caller.
        it.invokeOnCancellation {
            dismiss()
        }
        // Shown only after the listeners are attached, so no click arrives unhandled.
        show()
    }
