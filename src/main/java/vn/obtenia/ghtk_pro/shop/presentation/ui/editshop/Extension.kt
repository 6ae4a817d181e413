/*
 * Extension helpers for screen code. One shows or hides a view, where hidden means taking no
 * layout space. One turns an EditText's focus changes into a Flow of booleans. One suspends the
 * caller until a confirm-update dialog returns an OTP, or null if it fails or is closed.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import android.content.Context
import android.view.View
import android.widget.EditText
import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.glogin.utils.fragmentActivity
import com.bradenex.shopbase.utils.safeResume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ConfirmUpdateDialogFragment

fun View.setVisibility(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * Setting onFocusChangeListener replaces any listener already on the view, and closing the flow
 * sets it to null rather than restoring an earlier one.
 */
fun EditText.onFocusChange(): Flow<Boolean> {
    return callbackFlow {
        // trySend is used because the callback cannot suspend; it reports the current focus state
        // on each change.
        val listener = View.OnFocusChangeListener { _, hasFocus -> trySend(hasFocus) }
        onFocusChangeListener = listener
        // Keep the flow open until the collector stops, then detach the listener
        awaitClose { onFocusChangeListener = null }
    }
}

/**
 * Resumes with the OTP from onSuccess, and with null on onFailure or onClose, where the error
 * message is dropped. Cancelling the caller dismisses the dialog.
 */
suspend fun Context.showConfirmUpdateOtp(key: String, title: String? = null): String? =
    suspendCancellableCoroutine { continuation ->
        val dialog = ConfirmUpdateDialogFragment.instance(key, title)
        dialog.setListener(object : ConfirmUpdateDialogFragment.ConfirmOtpListener {
            override fun onSuccess(otp: String?) {
                continuation.safeResume(otp)
            }

            override fun onFailure(messageError: String?) {
                continuation.safeResume(null)
            }

            override fun onClose() {
                continuation.safeResume(null)
            }
        })
        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        continuation.invokeOnCancellation {
            // dismissAllowingStateLoss lets dismissal go through even if the activity has already
            // saved its state.
            dialog.dismissAllowingStateLoss()
        }
    }
