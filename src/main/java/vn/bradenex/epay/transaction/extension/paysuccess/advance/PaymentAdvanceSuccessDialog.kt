/*
 * Shows a popup confirming a finished advance payment and routes the user onward from it.
 * newInstance stores the transaction as JSON in the arguments and keeps the listener in a field.
 * On view creation the dialog wires its observers, adapter and buttons, then hands the decoded
 * transaction to the view model, whose posted rows and message fill the list and text. Every
 * button dismisses the dialog first; the chat and detail buttons then send local broadcasts for
 * other screens to act on.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.advance

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.common.base.fragment.EzListener
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.utils.GsonUtils
import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionData
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.DialogAdvancePaymentCompleteBinding
import vn.bradenex.epay.transaction.extension.adapter.PopupAdvanceInfoAdapter

class PaymentAdvanceSuccessDialog : BaseDialogFragmentV2<PaymentAdvanceSuccessViewModel, DialogAdvancePaymentCompleteBinding>() {
    /**
     * Set only through newInstance and never written to the arguments, so an instance built any
     * other way has no listener to notify.
     */
    private var ezListener: EzListener? = null
    private var mAdapter: PopupAdvanceInfoAdapter? = null

    companion object {
        private const val PAYMENT_DATA = "PAYMENT_DATA"

        @JvmStatic
        fun newInstance(data: AdvancePaymentTransactionData, ezListener: EzListener): PaymentAdvanceSuccessDialog =
            PaymentAdvanceSuccessDialog().apply {
                arguments = bundleOf(
                    PAYMENT_DATA to GsonUtils.getInstance().toJson(data)
                )
                this.ezListener = ezListener
            }
    }

    override fun getIdLayout(): Int =
        R.layout.dialog_advance_payment_complete

    /**
     * Decoded once, on first access, from the JSON that newInstance put under PAYMENT_DATA.
     */
    private val transactionSuccessData: AdvancePaymentTransactionData by lazy {
        GsonUtils.getInstance().fromJson(
            arguments?.getString(PAYMENT_DATA, "") ?: "",
            AdvancePaymentTransactionData::class.java
        )
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        subscribeObserver()
        setupAdapter()
        initListener()
        // Runs last so that observers and the adapter already exist when the view model posts;
        // mAdapter is used through a safe call, so a list delivered before setupAdapter would be
        // dropped.
        viewModel.updateAdvanceInfo(transactionSuccessData)
    }

    private fun subscribeObserver() {
        viewModel.message.observe(this, Observer {
            binding.tvMessage.text = it
        })
        viewModel.advanceInfoList.observe(this, Observer {
            mAdapter?.updateAdvanceInfo(it)
        })
    }

    private fun setupAdapter() {
        mAdapter = PopupAdvanceInfoAdapter()
        binding.rvTransactionInfo.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvTransactionInfo.adapter = mAdapter
    }

    private fun initListener() {
        binding.tvChatCskh.setOnClickListener {
            this.dismiss()
            val intent = Intent("SHOW_CHAT_CSKH_WALLET")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
        binding.tvDetailTransaction.setOnClickListener {
            this.dismiss()
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                Intent("ADVANCE_PAYMENT_SUCCESS")
            )
            // Picks the target by period count: with exactly one period the detail screen opens
            // for periodInfo[0].id, while zero or, say, three periods send the management
            // broadcast instead.
            if(transactionSuccessData.periodInfo.count() == 1){
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                    Intent().apply {
                        action = "ADVANCE_PAYMENT_DETAIL"
                        putExtras(bundleOf(
                            "BUNDLE_TRANSACTION_ID" to transactionSuccessData.periodInfo[0].id
                        ))
                    }
                )
            }else{
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                    Intent().apply {
                        action = "ADVANCE_PAYMENT_MANAGEMENT"
                    }
                )
            }
            // Notified only after all broadcasts have been sent.
            this.ezListener?.onEzListener()
        }
        binding.imvClose.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getWidth(): Float = 0.93f

    override fun getHeight(): Float = 0f
}
