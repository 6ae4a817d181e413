/*
 * Shows a dialog listing the orders of one debt bill, filled from a JSON-encoded TransactionWallet
 * passed in the arguments. loadData decodes that JSON and picks the bill id, then asks the view
 * model for the order list. subscribeObserver feeds each result to the adapter, the empty-state
 * text, the refresh indicator and the bill header. Pull-to-refresh repeats the same request with
 * the stored billId, and tapping a row opens the detail dialog for that order.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogFragmentListOderDebtBillBinding
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.transaction.debtbil.model.DebtBillsInfoModel
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.utils.ViewUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

class ListOrderDebtBillDialogFragment : BaseDialogFragment<ListOrderDebtBillViewModel, DialogFragmentListOderDebtBillBinding>() {

    private var mAdapter: OrderDebtBillAdapter? = null
    /**
     * Stays empty when no usable id arrives; then no request is ever made and refreshes stop at
     * once.
     */
    private var billId = ""
    override val idLayout: Int
        get() = R.layout.dialog_fragment_list_oder_debt_bill
    override var clazz: KClass<ListOrderDebtBillViewModel> = ListOrderDebtBillViewModel::class

    override fun doViewCreated(view: View) {
        loadData()
        initViews()
        initListener()
        setupAdapter()
    }

    private fun loadData() {
        arguments?.let {
            val strInString = it.getString(BILL_DATA)
            strInString?.let {
                // A JSON literal null yields null, so nothing loads; malformed text makes Gson
                // throw instead.
                val data = Gson().fromJson<TransactionWallet>(it, object : TypeToken<TransactionWallet>() {}.type)
                data?.let { transaction ->
                    binding.tvTitle.text = transaction.paymentName
                    // debtBillId wins when non-empty; e.g. debtBillId "" and billId "B1" gives
                    // "B1", and both empty skips the request.
                    billId = transaction.debtBillId.ifEmpty { transaction.billId }
                    if (billId.isNotEmpty()) {
                        viewModel.getListOrder(billId)
                    }
                }
            }
        }
    }

    private fun initListener() {
        binding.icBack.setOnClickListener { dismiss() }
        binding.srlOrder.setOnRefreshListener {
            if (billId.isNotEmpty()) {
                viewModel.getListOrder(billId)
            } else {
                // Without this the pull-to-refresh spinner would keep running, since no result
                // will arrive to stop it.
                binding.srlOrder.finishRefresh()
            }
        }
    }

    private fun setupAdapter() {
        mAdapter = OrderDebtBillAdapter(this.requireContext())
        val layoutManager = LinearLayoutManager(this.activity, LinearLayout.VERTICAL, false)
        binding.rcvContent.layoutManager = layoutManager
        binding.rcvContent.adapter = mAdapter
        mAdapter?.setOnItemClickListener { item, _ ->
            if (item != null) {
                // Passes the row's packageOrder as text in the second argument; the other
                // arguments are "" or -1.
                NewDetailOrderFragment.newInstance("", item.packageOrder.toString(), "", -1).show(childFragmentManager, "")
            }
        }
    }

    override fun subscribeObserver() {
        viewModel.billDebt.observe(this) { debtBillInfo ->
            debtBillInfo?.let {
                mAdapter?.refreshList(it.ordersInfo)
                // An empty order list shows the no-data text over the empty RecyclerView.
                binding.tvNoData.visibility = if (it.ordersInfo.isEmpty()) View.VISIBLE else View.GONE
                // The view model posts on failure too, so the spinner stops whether the request
                // succeeded or not.
                binding.srlOrder.finishRefresh()
                // Only the first entry of debtBillsInfo is shown; an empty list hides the header.
                updateViewBillDebtInfo(it.debtBillsInfo.firstOrNull())
            }
        }
    }

    private fun updateViewBillDebtInfo(billInfo: DebtBillsInfoModel?) {
        billInfo?.let {
            binding.rlViewBillInfo.makeVisible()
            binding.tvName.text = billInfo.billCode
            binding.tvAmount.text = ViewUtils.formatMoney(billInfo.amount)
        } ?: run {
            binding.rlViewBillInfo.makeGone()
        }
    }

    private fun initViews() {
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    companion object {
        private const val BILL_DATA = "BILL_DATA"

        @JvmStatic
        fun newInstance(data: String? = null) = ListOrderDebtBillDialogFragment().apply {
            arguments = Bundle().apply {
                data?.let { putString(BILL_DATA, data) }
            }
        }
    }

}
