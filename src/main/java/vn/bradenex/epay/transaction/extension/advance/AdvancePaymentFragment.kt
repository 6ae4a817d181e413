/*
 * Shows a list of advance-payment transactions that the view model loads for a product code, lets
 * the user tick rows, and keeps a running total of the ticked amounts. Paying sends the ids of the
 * ticked rows, together with an OTP, to the view model. The view model reports back through the
 * navigator callbacks. On success, a dialog is shown whose callback reloads the list. On OTP
 * failure, an error message is shown.
 */
package vn.bradenex.epay.transaction.extension.advance

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.common.ext.argument
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionData
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentAdvancePaymentBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.adapter.AdvancePaymentAdapter
import vn.bradenex.epay.transaction.extension.paysuccess.advance.PaymentAdvanceSuccessDialog
import vn.bradenex.epay.utils.formatMoneyNoneCurrency

class AdvancePaymentFragment :
    BaseFragmentOTP<AdvancePaymentViewModel, FragmentAdvancePaymentBinding>(), AdvancePaymentNavigator {
    /**
     * The cast needs this fragment to be hosted inside an ExtensionWFragment; any other parent
     * throws on first access.
     */
    private val parent by lazy { parentFragment as ExtensionWFragment }
    private var mAdapter: AdvancePaymentAdapter? = null
    private var popupAdvanceSuccess: PaymentAdvanceSuccessDialog? = null

    /**
     * Falls back to an empty string when the argument is absent.
     */
    private val productCode: String by argument("PRODUCT_CODE", "")

    override fun getIdLayout(): Int {
        return R.layout.fragment_advance_payment
    }

    override fun confirmOtpFailed(balance: Double?, msg: String) {
        showErrorMessage(msg) {

        }
    }

    override fun transactionComplete(
        transactionData: AdvancePaymentTransactionData,
        balance: Double?
    ) {
        popupAdvanceSuccess =
            PaymentAdvanceSuccessDialog.newInstance(transactionData) {
                // Refetches the list when the dialog's callback fires.
                viewModel.getAdvancePayment(true)
            }.apply {
                showDialogFragment(this)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parent.setChildEnable(true)
        // The service must be set before initData triggers the first fetch.
        viewModel.ewalletService = EwalletServiceImpl()
        // The adapter is built before the observer is subscribed, because the observer writes into
        // mAdapter and a null adapter would silently drop the list.
        setupAdapter()
        subscribeObserver()
        initData()
    }

    private fun subscribeObserver() {
        viewModel.transactionList.observe(viewLifecycleOwner) {
            mAdapter?.updateAdvancePaymentList(it)
            // Recomputed after every list update so the total matches the new rows' selection
            // flags.
            updateTotalAmount()
            if (it.isEmpty()) {
                binding.clContent.isVisible = false
                binding.tvNoData.isVisible = true
            } else {
                binding.clContent.isVisible = true
                binding.tvNoData.isVisible = false
            }
        }
    }

    private fun setupAdapter() {
        mAdapter = AdvancePaymentAdapter().apply {
            onEzItemListener = EzItemListener {
                // Mutates the item in place, then redraws every row.
                it.isSelect = !it.isSelect
                mAdapter?.notifyDataSetChanged()
                updateTotalAmount()
            }
        }
        binding.rvAdvancePayment.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * Sums the amounts of the selected rows. For example, with rows of 100000 (selected), 50000
     * (not selected) and 20000 (selected), the total is 120000. The text is left unchanged when
     * there is no adapter.
     */
    private fun updateTotalAmount() {
        mAdapter?.getItems()?.let { list ->
            var total = 0L
            list.forEach {
                if (it.isSelect) {
                    total += it.amount
                }
            }
            binding.tvAmount.text = "${total.formatMoneyNoneCurrency()} đ"
        }
    }

    private fun getListId(): List<Int> {
        // Items with a null id are dropped. An empty list is returned when there is no adapter.
        return mAdapter?.getItems()?.filter { it.isSelect && it.id != null }?.mapNotNull { it.id }
            ?: mutableListOf()
    }

    private fun initData() {
        viewModel.productCode = productCode
        viewModel.getAdvancePayment(true)
    }

    @Suppress("UNUSED")
    fun transaction() {
        // Inside run, the id list is the receiver, and this@run passes it to doTransaction.
        getListId().run {
            if (isNotEmpty()) {
                showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
                    override fun onOTP(otp: String?) {
                        // A null OTP starts no transaction.
                        otp?.let { viewModel.doTransaction(it, this@run) }
                    }
                })
            } else {
                // Shown instead of the OTP prompt when no row with an id is selected.
                showErrorMessage("Vui lòng chọn giao dịch ứng tiền để thanh toán!") {
                }
            }
        }
    }
}
