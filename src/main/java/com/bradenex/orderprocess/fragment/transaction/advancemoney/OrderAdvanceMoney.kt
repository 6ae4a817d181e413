/*
 * Shows the orders behind one wallet transaction in a dialog whose width and height settings both
 * return 1.0f. The transaction arrives as a JSON string in the arguments. loadData parses it, sets
 * the title and hands the transaction id to the view model before asking it to fetch the orders.
 * Results come back through the view model's state flow, which subscribeObserver collects to fill
 * the summary line and the list. Pull-to-refresh repeats the same fetch.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogFragmentListOderAdvanceMoneyBinding
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.transaction.advancemoney.adapter.AdvanceMoneyAdapter
import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.ItemOrderAdvanceMoneyModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.ViewUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass

class OrderAdvanceMoney : BaseDialogFragment<OrderAdvanceMoneyModel,DialogFragmentListOderAdvanceMoneyBinding>() {
    override var clazz: KClass<OrderAdvanceMoneyModel> = OrderAdvanceMoneyModel::class

    override val idLayout: Int
        get() = R.layout.dialog_fragment_list_oder_advance_money

    companion object {
        private const val BILL_DATA = "BILL_DATA"
        /**
         * When data is null the BILL_DATA key is left out, so loadData finds nothing to parse and
         * no order request is ever made.
         */
        @JvmStatic
        fun newInstance(data : String? = null): OrderAdvanceMoney {
            val fragment = OrderAdvanceMoney()
            val args = Bundle()
            if(data != null){
                args.putString(BILL_DATA, data)
            }
            fragment.arguments = args
            return fragment
        }

    }

    var adapter: AdvanceMoneyAdapter? = null
    /**
     * loadData starts the request before the adapter exists; updates that arrive before then skip
     * the list through the adapter?. call.
     */
    override fun doViewCreated(view: View) {
        loadData()

        initListener()

        // setup recyclerview
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rcvContent)
        adapter = AdvanceMoneyAdapter()
        binding.rcvContent.adapter = adapter

        // Opens the order detail dialog keyed only by the row's packageOrder as a string, passing
        // empty strings and -1 for the other arguments.
        adapter?.setOnclickListener(object : AdvanceMoneyAdapter.OnclickListener {
            override fun showDetail(data: ItemOrderAdvanceMoneyModel) {
                showDialogFragment(NewDetailOrderFragment.newInstance("", data.packageOrder.toString(), "", -1))
            }
        })
    }

    private fun loadData() {
        // If the JSON parses to null, the title stays unchanged and no request is sent.
        arguments?.getString(BILL_DATA)?.let {data ->
            val transactionWallet = Gson().fromJson<TransactionWallet>(data, object : TypeToken<TransactionWallet>() {}.type)
            transactionWallet?.let {
                // Withdrawal transactions of this subTransCode are titled by their reportId; all
                // others get the fixed label followed by the transaction id.
                if(it.subTransCode == "ecom_cod_withdrawal"){
                    binding.tvTitle.text = it.reportId
                } else {
                    binding.tvTitle.text = "Chi tiết GD ${it.id}"
                }

                // billId must be set before getListOrder, because the repository call reads billId
                // only when the flow runs.
                viewModel.billId = it.id
                viewModel.getListOrder()
            }
        }
    }

    private fun initListener() {
        binding.icBack.setOnClickListener {
            dismiss()
        }

        // set refresh header
        binding.srlOrder.setRefreshHeader(GhtkRefreshHeader(context))
        // A refresh reuses the billId stored by loadData.
        binding.srlOrder.setOnRefreshListener {
            viewModel.getListOrder()
        }

    }

    override fun setWidth(): Float = 1.0f
    override fun setHeight(): Float = 1.0f

    /**
     * Every state emission rewrites the count and total line. Null totals show as 0, so null
     * totalElements and totalAmount give a count of 0 with formatMoney(0L). A null data list
     * leaves the current rows in place. The refresh spinner is stopped on every emission, even
     * when the list does not change.
     */
    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.advanceMoneyState.onEach {
            binding.tvCountOrder.text = "Tổng ${it.totalElements ?: 0} ĐH / ${ViewUtils.formatMoney(it.totalAmount ?: 0L)}"
            it.data?.let { list ->
                adapter?.resetData(list)
            }
            binding.srlOrder.finishRefresh()
        }.launchIn(lifecycleScope)
    }
}
