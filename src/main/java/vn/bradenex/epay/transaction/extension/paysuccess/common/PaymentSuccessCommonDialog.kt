/*
 * Shows a payment-success dialog for a bill extension. The caller's PaymentSuccessData travels as
 * JSON in the fragment arguments and is parsed back lazily. It is then handed, with the extension
 * type, to PaymentSuccessCommonViewModel. The view model's message and rows come back through
 * LiveData into a text view and a vertical RecyclerView adapter, and every button dismisses the
 * dialog.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.common

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.common.base.fragment.EzListener
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.DialogAdvancePaymentCompleteBinding
import vn.bradenex.epay.model.payment.PaymentSuccessData
import vn.bradenex.epay.transaction.extension.adapter.PopupAdvanceInfoAdapter

class PaymentSuccessCommonDialog :
    BaseDialogFragmentV2<PaymentSuccessCommonViewModel, DialogAdvancePaymentCompleteBinding>() {

    private var ezListener: EzListener? = null
    private var mAdapter: PopupAdvanceInfoAdapter? = null
    /**
     * Parsed on first access, which happens in doViewCreated; a missing argument is read as an
     * empty string rather than null.
     */
    private val transactionSuccessData by lazy {
        GsonUtils.getInstance()
            .fromJson(
                arguments?.getString(PAYMENT_DATA, "") ?: "",
                PaymentSuccessData::class.java
            )
    }

    /**
     * Defaults to an empty string, which matches no branch in updateInfo, so no message is posted.
     */
    private val extensionType by argument(EXTENSION_TYPE, "")
    override fun getWidth(): Float =
        0.93f
    override fun getHeight(): Float =
        0f

    override fun getIdLayout(): Int {
        return R.layout.dialog_advance_payment_complete
    }

    /**
     * Observers are registered before updateInfo runs, and updateInfo uses postValue, so values
     * arrive on a later main-thread pass after setupAdapter has set mAdapter; the null-safe
     * adapter call therefore does not drop the first list.
     */
    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        subscribeObserver()
        setupAdapter()
        initListener()
        viewModel.updateInfo(transactionSuccessData, extensionType)
    }

    private fun subscribeObserver() {
        binding.tvDetailTransaction.text = "Đóng"
        // Hidden rather than gone, so the icon keeps its layout space.
        binding.imvClose.visibility = View.INVISIBLE
        viewModel.message.observe(this) {
            binding.tvMessage.text = it
        }
        viewModel.advanceInfoList.observe(this) {
            mAdapter?.updateAdvanceInfo(it)
        }
    }

    private fun setupAdapter() {
        mAdapter = PopupAdvanceInfoAdapter()
        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvTransactionInfo.layoutManager = mLayoutManager
        binding.rvTransactionInfo.adapter = mAdapter
    }

    private fun initListener() {
        binding.tvChatCskh.setOnClickListener {
            // Dismisses first, then sends an in-process broadcast; only receivers registered with
            // LocalBroadcastManager for this exact action string get it.
            dismiss()
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("SHOW_CHAT_CSKH_WALLET"))
        }
        binding.tvDetailTransaction.setOnClickListener {
            dismiss()

        }
        binding.imvClose.setOnClickListener {
            dismiss()

        }
    }

    companion object {
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"
        private const val PAYMENT_DATA = "PAYMENT_DATA"

        @JvmStatic
        fun newInstance(
            data: PaymentSuccessData,
            extensionType: String?,
            ezListener: EzListener,
        ): PaymentSuccessCommonDialog {
            val fragment = PaymentSuccessCommonDialog()
            // The data goes into the bundle as a JSON string so it is restored with the fragment,
            // while the listener is kept only in a field.
            fragment.arguments = bundleOf(
                PAYMENT_DATA to GsonUtils.getInstance().toJson(data),
                EXTENSION_TYPE to extensionType
            )
            fragment.ezListener = ezListener
            return fragment
        }

    }

}
