/*
 * Shows a bill's billing lines, amount and fee, with an embedded ConfigAutoPaymentFragment for
 * auto-payment settings. doViewCreated gives the view model its wallet service, adds the child
 * fragment, binds the list and subscribes to three LiveData streams. Callers then push raw JSON
 * through updateData, which hands it to the view model. The observers reveal the hidden sections
 * and fill them as values arrive.
 */
package vn.bradenex.epay.transaction.extension.registerbill

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.common.base.fragment.BaseFragmentV2

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentBillInfoBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.extension.adapter.BillInfoAdapter
import vn.bradenex.epay.transaction.extension.registerbill.autopayment.ConfigAutoPaymentFragment
import vn.bradenex.epay.utils.FormatUtil

class BillInfoFragment : BaseFragmentV2<BillInfoViewModel, FragmentBillInfoBinding>(),
    BillInfoNavigator {
    private val mBillInfoAdapter: BillInfoAdapter by lazy { BillInfoAdapter() }
    /**
     * Null until doViewCreated runs, so updateData calls made before then reach only the view
     * model.
     */
    private var configAutoCapture: ConfigAutoPaymentFragment? = null

    override fun getIdLayout() = R.layout.fragment_bill_info

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        viewModel.ewalletService = EwalletServiceImpl()
        configAutoCapture = ConfigAutoPaymentFragment.newInstance()
        addFragment(configAutoCapture!!, binding.flAutoPayment.id, false)
        setupAdapter()
        subscribeObserver()
    }

    private fun setupAdapter() {
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        with(binding.rvAdvancePayment) {
            layoutManager = manager
            adapter = mBillInfoAdapter
        }
    }

    private fun subscribeObserver() {
        // The sections start INVISIBLE, which keeps their layout space, until their first value
        // arrives.
        binding.llHeader.visibility = View.INVISIBLE
        binding.llFeeService.visibility = View.INVISIBLE
        binding.rvAdvancePayment.visibility = View.INVISIBLE
        viewModel.listBillingInfo.observe(this) {
            binding.rvAdvancePayment.visibility = View.VISIBLE
            binding.llHeader.visibility = View.VISIBLE
            mBillInfoAdapter.updateList(it)
        }
        // The amount and the fee both reveal the same fee row.
        viewModel.amount.observe(this) {
            binding.llFeeService.visibility = View.VISIBLE
            binding.tvAmount.text = it
        }
        viewModel.fee.observe(this) {
            binding.llFeeService.visibility = View.VISIBLE
            // A zero fee shows the free label in green. Any other value, such as 5000, is
            // formatted by formatMoneyWithSpace and drawn in black.
            if (it == 0L) {
                binding.tvFee.text = "Miễn phí"
                context?.let { binding.tvFee.setTextColor(ContextCompat.getColor(it, R.color.clr_text_green_wallet)) }
            } else {
                binding.tvFee.text = FormatUtil.formatMoneyWithSpace(it)
                binding.tvFee.setTextColor(Color.BLACK)
            }
        }
    }

    fun updateData(json: String, productCode: String?, customerId: String?) {
        viewModel.updateData(json)
        // The auto-payment child is refreshed only when both productCode and customerId are
        // non-empty.
        if (!productCode.isNullOrEmpty() && !customerId.isNullOrEmpty())
            configAutoCapture?.updateData(productCode, customerId)
    }

    companion object {
        @JvmStatic
        fun newInstance() = BillInfoFragment()
    }
}
