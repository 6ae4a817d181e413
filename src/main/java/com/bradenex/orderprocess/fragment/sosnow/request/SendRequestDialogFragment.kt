/*
 * Shows a dialog that sends a support request, or sends the user elsewhere. The send button closes
 * the dialog when errorMode is set. Otherwise checkValidInformation either starts
 * viewModel.sendRequest or broadcasts SHOW_COMPLETE_INFORMATION and dismisses. The observers react
 * to the result: an error message puts the dialog into errorMode and rewrites its texts, and
 * success opens customer-care chat by the same broadcast as btnChatCSKH. doViewCreated sets the
 * listeners before the observers, and both must be in place before any result arrives.
 */
package com.bradenex.orderprocess.fragment.sosnow.request

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.SosNowRequestFragmentBinding
import com.bradenex.orderprocess.utils.OrderUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlin.reflect.KClass

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class SendRequestDialogFragment : BaseDialogFragment<SendRequestViewModel, SosNowRequestFragmentBinding>() {
    override var clazz: KClass<SendRequestViewModel> = SendRequestViewModel::class

    override val idLayout: Int = R.layout.sos_now_request_fragment

    override fun doViewCreated(view: View) {
        startAnimation()
        setupListeners()
        setupObserver()
    }

    private fun setupListeners() = binding.apply {
        btnChatCSKH.setOnClickListener {
            showCSKH()
            dismissAllowingStateLoss()
        }

        btnSendRequest.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // After an error, the same button acts as the acknowledge button, so it closes the
                // dialog instead of sending again.
                if (viewModel.errorMode) {
                    dismissDialog()
                } else {
                    // Validation reports through a callback, and the request is sent only when it
                    // gives true.
                    checkValidInformation {
                        if (it) {
                            viewModel.sendRequest()
                        } else {
                            Intent("SHOW_COMPLETE_INFORMATION").run {
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
                            }
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        })

        rlClose.setOnClickListener {
            dismissDialog()
        }
    }

    private fun setupObserver() {
        viewModel.errorLive.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
        viewModel.successLive.observe(viewLifecycleOwner) {
            // Only true triggers the chat and the dismiss; a false value does nothing.
            if (it) {
                showCSKH()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showErrorDialog(it: String?) {
        it?.let {
            // errorMode is set before the texts change, so the next tap on btnSendRequest closes
            // the dialog rather than resending.
            viewModel.errorMode = true
            binding.run {
                tvTitle2.visibility = View.GONE
                tvTitle3.visibility = View.GONE
                tvTitle1.text = it
                btnSendRequest.text = "Ok. Tôi đã hiểu"
            }
        }
    }

    private fun showCSKH() {
        val action = if (SharedPrefGChat.isShopType()) "ACTION_SHOW_CHAT_CSKH" else "SHOW_CHAT_CSKH"
        Intent(action).run {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
        }
    }

    private fun checkValidInformation(result: ((Boolean) -> Unit)) {
        // Only MoShop accounts are checked with OrderUtils; every other account passes as valid.
        if (SharedPrefGChat.isMoShop()) {
            result(OrderUtils.isValidToShowCreateOrder(requireContext()))
        } else {
            result(true)
        }
    }

    override fun setHeight() = 0f

    override fun setWidth() = 1f
}
