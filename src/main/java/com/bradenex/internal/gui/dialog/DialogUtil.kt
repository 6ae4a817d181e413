package com.bradenex.internal.gui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Display a Material Dialog, and return whether the user interacted with the Positive or
 * Negative button
 * @receiver The [Context] in which the dialog should run. In most cases, this will be some form of [android.app.Activity]
 * @param positiveText The text to show on the positive button (default: OK)
 * @param negativeText The text to show on the negative button (default: Cancel)
 * @return `true` if the positive button was pressed, or `false` if the negative was pressed
 */
@JvmSynthetic
internal suspend fun Context.showMaterialConfirmationDialog(
	title: String,
	message: String,
	positiveText: String = "OK",
	negativeText: String = "Cancel",
): Boolean = MaterialAlertDialogBuilder(this)
	.setTitle(title)
	.setMessage(message)
	.create()
	.awaitSelection(positiveText, negativeText)

/**
 * Display a Dialog, and return whether the user interacted with the Positive or Negative button
 * @receiver The [Context] in which the dialog should run. In most cases, this will be some form of [android.app.Activity]
 * @param positiveText The text to show on the positive button (default: OK)
 * @param negativeText The text to show on the negative button (default: Cancel)
 * @return `true` if the positive button was pressed, or `false` if the negative was pressed
 */
@JvmSynthetic
internal suspend fun Context.showConfirmationDialog(
	title: String,
	message: String,
	positiveText: String = "OK",
	negativeText: String = "Cancel",
): Boolean = AlertDialog.Builder(this)
	.setTitle(title)
	.setMessage(message)
	.create()
	.awaitSelection(positiveText, negativeText)

/**
 * Shows a list of the provided items using single choice selection, and then provides back
 * which item was selected using a Material Dialog.
 * @receiver The [Context] in which the dialog should run. In most cases, this will be some form of [android.app.Activity]
 * @param items The items to display in the dialog
 * @param initialCheckIndex An optional initial index for the item to be selected when the dialog opens (default: 0)
 * @param positiveText The text to show on the positive button (default: OK)
 * @param negativeText The text to show on the negative button (default: Cancel)
 * @return the item selected by the user; pressing the negative button cancels the coroutine
 */
@JvmSynthetic
internal suspend fun <T : CharSequence> Context.showMaterialSingleChoiceSelectionDialog(
	items: Array<T>,
	initialCheckIndex: Int = 0,
	positiveText: String = "OK",
	negativeText: String = "Cancel"
): T = suspendCancellableCoroutine { cont ->
	var checkedItemIndex = initialCheckIndex
	// The selection lives only in this captured variable. Pressing positive before any pick reads
	// items[initialCheckIndex], so that index must lie within items.
	MaterialAlertDialogBuilder(this)
		.setOnCancelListener { cont.cancel() }
		.setSingleChoiceItems(items, checkedItemIndex) { _, which ->
			checkedItemIndex = which
		}
		.setPositiveButton(positiveText) { _, _ ->
			cont.resume(items[checkedItemIndex])
		}
		.setNegativeButton(negativeText) { _, _ ->
			cont.cancel()
		}
		.create()
		.also { alertDialog ->
			alertDialog.show()
			// Cancelling the caller's coroutine dismisses the open dialog. Negative also cancels,
			// and so reaches this same dismiss.
			cont.invokeOnCancellation { alertDialog.dismiss() }
		}
}

/**
 * Shows a list of the provided items using single choice selection, and then provides back
 * which item was selected.
 * @receiver The [Context] in which the dialog should run. In most cases, this will be some form of [android.app.Activity]
 * @param items The items to display in the dialog
 * @param initialCheckIndex An optional initial index for the item to be selected when the dialog opens (default: 0)
 * @param positiveText The text to show on the positive button (default: OK)
 * @param negativeText The text to show on the negative button (default: Cancel)
 * @return the item selected by the user; pressing the negative button cancels the coroutine
 */
@JvmSynthetic
internal suspend fun <T : CharSequence> Context.showSingleChoiceSelectionDialog(
	items: Array<T>,
	initialCheckIndex: Int = 0,
	positiveText: String = "OK",
	negativeText: String = "Cancel"
): T = suspendCancellableCoroutine { cont ->
	var checkedItemIndex = initialCheckIndex
	// Same as the Material variant. The pick is kept in checkedItemIndex until positive reads it.
	AlertDialog.Builder(this)
		.setOnCancelListener { cont.cancel() }
		.setSingleChoiceItems(items, checkedItemIndex) { _, which ->
			checkedItemIndex = which
		}
		.setPositiveButton(positiveText) { _, _ ->
			cont.resume(items[checkedItemIndex])
		}
		.setNegativeButton(negativeText) { _, _ ->
			cont.cancel()
		}
		.create()
		.also { alertDialog ->
			alertDialog.show()
			// Cancelling the caller's coroutine dismisses the open dialog. Negative also cancels,
			// and so reaches this same dismiss.
			cont.invokeOnCancellation { alertDialog.dismiss() }
		}
}

/**
 * Shows a list of the provided items using multiple choice selection, and then provides back
 * which items were selected using a Material Dialog.
 * @receiver The [Context] in which the dialog should run. In most cases, this will be some form of [android.app.Activity]
 * @param items The items to display in the dialog
 * @param initialCheckItems An optional boolean array representing the checked status for the items array
 * @param positiveText The text to show on the positive button (default: OK)
 * @param negativeText The text to show on the negative button (default: Cancel)
 * @return the items selected by the user; pressing the negative button cancels the coroutine
 */
@JvmSynthetic
internal suspend fun <T : CharSequence> Context.showMaterialMultiChoiceSelectionDialog(
	items: Array<T>,
	initialCheckItems: BooleanArray = BooleanArray(items.size),
	positiveText: String = "OK",
	negativeText: String = "Cancel"
): List<T> = suspendCancellableCoroutine { cont ->
	MaterialAlertDialogBuilder(this)
		.setOnCancelListener { cont.cancel() }
		.setMultiChoiceItems(items, initialCheckItems) { _, which, isChecked ->
			initialCheckItems[which] = isChecked
		}
		.setPositiveButton(positiveText) { _, _ ->
			cont.resume(items.filterIndexed { index, _ -> initialCheckItems[index] })
		}
		.setNegativeButton(negativeText) { _, _ ->
			cont.cancel()
		}
		.create()
		.also { alertDialog ->
			alertDialog.show()
			// Selection state is written into initialCheckItems itself, so the caller's array is
			// changed and must have items.size entries. For items [a, b, c] with [true, false,
			// false], checking c gives [true, false, true] and a result of [a, c].
			cont.invokeOnCancellation { alertDialog.dismiss() }
		}
}

/**
 * Shows a list of the provided items using multiple choice selection, and then provides back
 * which items were selected.
 * @receiver The [Context] in which the dialog should run. In most cases, this will be some form of [android.app.Activity]
 * @param items The items to display in the dialog
 * @param initialCheckItems An optional boolean array representing the checked status for the items array
 * @param positiveText The text to show on the positive button (default: OK)
 * @param negativeText The text to show on the negative button (default: Cancel)
 * @return the items selected by the user; pressing the negative button cancels the coroutine
 */
@JvmSynthetic
internal suspend fun <T : CharSequence> Context.showMultiChoiceSelectionDialog(
	items: Array<T>,
	initialCheckItems: BooleanArray = BooleanArray(items.size),
	positiveText: String = "OK",
	negativeText: String = "Cancel"
): List<T> = suspendCancellableCoroutine { cont ->
	AlertDialog.Builder(this)
		.setOnCancelListener { cont.cancel() }
		.setMultiChoiceItems(items, initialCheckItems) { _, which, isChecked ->
			initialCheckItems[which] = isChecked
		}
		.setPositiveButton(positiveText) { _, _ ->
			cont.resume(items.filterIndexed { index, _ -> initialCheckItems[index] })
		}
		.setNegativeButton(negativeText) { _, _ ->
			cont.cancel()
		}
		.create()
		.also { alertDialog ->
			alertDialog.show()
			// Selection state is written into initialCheckItems itself, so it must be as long as
			// items and the caller's array is changed.
			cont.invokeOnCancellation { alertDialog.dismiss() }
		}
}

/**
 * Suspends until a button is pressed. Pressing a button gives true or false, but cancelling the
 * dialog (for example with back or an outside tap) cancels the coroutine, so the caller gets a
 * CancellationException rather than false.
 */
private suspend fun AlertDialog.awaitSelection(
	positiveText: String,
	negativeText: String,
): Boolean = suspendCancellableCoroutine { cont ->
	val listener = DialogInterface.OnClickListener { _, which ->
		when (which) {
			DialogInterface.BUTTON_NEGATIVE -> {
				cont.resume(false)
			}
			DialogInterface.BUTTON_POSITIVE -> {
				cont.resume(true)
			}
		}
	}

	// One listener serves both buttons. It tells them apart by the which argument, and any other
	// value leaves the coroutine suspended.
	this.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, listener)
	this.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, listener)
	this.setOnCancelListener {
		// A dismissal that is neither button ends here, so the caller is not left suspended
		// forever.
		cont.cancel()
	}
	// Registered before show() so that cancelling the caller's coroutine while the dialog is up
	// also dismisses it.
	cont.invokeOnCancellation { this.dismiss() }
	this.show()
}
