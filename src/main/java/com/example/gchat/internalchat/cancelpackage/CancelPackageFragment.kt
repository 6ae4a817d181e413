/*
 * Dialog that collects a cancellation reason for a purchase request and submits it through the
 * shared MiniChatViewModel. newInstance puts the request id and message position into the
 * arguments bundle and keeps the callback in a field. doViewCreated then copies those values into
 * the view model and currentMsgPosition before wiring the buttons. Sending calls cancelPackage,
 * and its completion block dismisses the dialog and reports the position and typed reason.
 */
package com.example.gchat.internalchat.cancelpackage

import android.os.Bundle
import android.view.View

import com.example.gchat.R
import com.example.gchat.data.viewmodel.MiniChatViewModel
import com.example.gchat.databinding.LayoutDialogFragmentCancelPackageBinding
import com.bradenex.base.mvvm.BaseDialogFragment

class CancelPackageFragment : BaseDialogFragment<MiniChatViewModel, LayoutDialogFragmentCancelPackageBinding>() {
    //region ------------------ Base Binding ------------------------------
    override val idLayout = R.layout.layout_dialog_fragment_cancel_package
    override var clazz = MiniChatViewModel::class

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initView()
    }

    /**
     * Set from the arguments in getArgumentParams; while null, the send completion neither
     * dismisses the dialog nor calls back.
     */
    var currentMsgPosition: Int? = null
    /**
     * Held only as a field, not in the arguments bundle; it receives the chat message position and
     * the typed reason after cancelPackage completes.
     */
    var callback: ((messagePosition: Int, cancelReason: String) -> Unit)? = null

    companion object {
        private const val PURCHASE_REQUEST_ID = "PURCHASE_REQUEST_ID"

        private const val MESSAGE_POSITION = "MESSAGE_POSITION"

        @JvmStatic
        fun newInstance(purchaseRequestId: Int, msgPosition: Int, callback: (messagePosition: Int, cancelReason: String) -> Unit) = CancelPackageFragment().apply {
            this.callback = callback
            val bundle = Bundle().apply {
                putInt(PURCHASE_REQUEST_ID, purchaseRequestId)
                putInt(MESSAGE_POSITION, msgPosition)
            }
            this.arguments = bundle
        }
    }

    private fun initView() {
        binding.apply {
            closeTv.setOnClickListener { dismissAllowingStateLoss() }
            closeIv.setOnClickListener { dismissAllowingStateLoss() }
            sendReasonTv.setOnClickListener {
                viewModel.apply {
                    // Sending does nothing until getArgumentParams has set purchaseRequestId;
                    // reasonEt text is read at click time and read again inside the completion.
                    purchaseRequestId?.let { id ->
                        cancelPackage(id, reasonEt.text.toString()) {
                            currentMsgPosition?.let {
                                dismissAllowingStateLoss()
                                // The typed reason is passed to cancelPackage and also
                                // reaches the callback.
                                callback?.invoke(it,reasonEt.text.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getArgumentParams(bundle: Bundle?) {
        bundle?.let {
            // getInt returns 0 for a missing key, so whenever a bundle exists both values become
            // non-null.
            viewModel.purchaseRequestId = it.getInt(PURCHASE_REQUEST_ID)
            currentMsgPosition = it.getInt(MESSAGE_POSITION)
        }
    }
}
