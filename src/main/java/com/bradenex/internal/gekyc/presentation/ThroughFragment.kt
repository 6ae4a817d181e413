/*
 * Hosts a pass-through screen that deep-links into the first capture step and turns the flow's
 * outcome into the activity result. On first view creation it builds the link from the
 * "key-result-identity" argument. It then waits for a result under "result-listener-request-key".
 * When that result arrives, it copies whichever identity, SMS-login or cancel strings are present
 * into an Intent, sets the activity result and finishes the activity.
 */
package com.bradenex.internal.gekyc.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bradenex.internal.gekyc.databinding.GekycThroughFragmentBinding
import com.bradenex.internal.gui.fragment.BaseFragment

internal class ThroughFragment :
    BaseFragment<GekycThroughFragmentBinding>(GekycThroughFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The listener is bound to this fragment's lifecycle. An IllegalStateException here is
            // only logged, and the deep link below still runs.
            parentFragmentManager.setFragmentResultListener(
                "result-listener-request-key",
                this,
                ::onFragmentResult
            )
        } catch (err: IllegalStateException) {
            Log.e("FragmentResult-Error", err.stackTraceToString())
        }

        // The flag is stored in the arguments before navigating, so a later view creation skips
        // the deep link. If arguments is null, nothing can be stored and the link is built again
        // each time.
        if (arguments?.containsKey("OPEN_CAPTURE_KEY") != true) {
            arguments?.putBoolean("OPEN_CAPTURE_KEY", true)
            val deepLink =
                Uri.parse("ghtk://gekyc_step_one/${arguments?.getString("key-result-identity")}")
            findNavController().navigate(deepLink)
        }
    }

    private fun onFragmentResult(key: String, bundle: Bundle) {
        val returnIntent = Intent()
        // Each key that is present calls setResult again, so the last one wins. For example, a
        // bundle with both an identity and "key-cancel" ends as RESULT_CANCELED. If no key is
        // present, no result is set, but the activity still finishes.
        when (key) {
            "result-listener-request-key" -> {
                val resultIdentity = bundle.getString("key-result-identity")
                if (resultIdentity != null) {
                    returnIntent.putExtra("key-result-identity", resultIdentity)
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                }
                val resultLoginWithSMS = bundle.getString("key-login-with-sms")
                if (resultLoginWithSMS != null) {
                    returnIntent.putExtra("key-login-with-sms", resultLoginWithSMS)
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                }
                val cancel = bundle.getString("key-cancel")
                if (cancel != null) {
                    returnIntent.putExtra("key-cancel", cancel)
                    requireActivity().setResult(Activity.RESULT_CANCELED, returnIntent)
                }
                requireActivity().finish()
            }

            else -> {}
        }
    }
}
