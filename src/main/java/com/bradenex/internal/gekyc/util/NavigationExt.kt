/*
 * Sends a result to the listener on "result-listener-request-key" in the parent FragmentManager
 * and then navigates back. A non-null result is sent as the identity, a non-null message as the
 * SMS login, and when both are null a cancel marker is sent. It pops the parent back stack when
 * that stack has entries, and otherwise pops the NavController's.
 */
package com.bradenex.internal.gekyc.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

internal fun Fragment.navigateBack(result: String? = null, message: String? = null) {
    try {
        if (result != null) {
            parentFragmentManager.setFragmentResult(
                "result-listener-request-key",
                bundleOf("key-result-identity" to result)
            )
        }

        // When both arguments are non-null, two results go out under the same request key.
        if (message != null) {
            parentFragmentManager.setFragmentResult(
                "result-listener-request-key",
                bundleOf("key-login-with-sms" to message)
            )
        }
        if (message == null && result == null) {
            parentFragmentManager.setFragmentResult(
                "result-listener-request-key",
                bundleOf("key-cancel" to "key-cancel")
            )
        }

        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            findNavController().popBackStack()
        }
    } catch (_: IllegalStateException) {
        return
    }
}
