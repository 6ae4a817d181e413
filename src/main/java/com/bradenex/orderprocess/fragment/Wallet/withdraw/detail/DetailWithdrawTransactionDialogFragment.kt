/*
 * Shows a full-screen dialog listing the summary rows of one withdraw transaction. newInstance
 * stores the transaction id and a title in the arguments; doViewCreated reads them back, asks the
 * view model to load the detail for that id and sets the title text. The view model's
 * listWithdrawSummary then feeds each emitted list into the adapter, which draws the vertical
 * RecyclerView.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentDialogDetailWithdrawTransactionBinding
import kotlin.reflect.KClass

class DetailWithdrawTransactionDialogFragment : BaseDialogFragment<DetailWithdrawTransactionViewModel, FragmentDialogDetailWithdrawTransactionBinding>() {

    companion object {
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_DATA1 = "extra_data1"

        @JvmStatic
        fun newInstance(transactionId: String? = null, title: String? = null) =
            DetailWithdrawTransactionDialogFragment().apply {
                // Either value may be null; the matching getString then yields null and that let
                // block is skipped, so no load or title change happens.
                arguments = Bundle().apply {
                    putString(EXTRA_DATA, transactionId)
                    putString(EXTRA_DATA1, title)
                }
            }
    }

    private var mAdapter: WithdrawTransactionSummaryAdapter? = null
    override var clazz: KClass<DetailWithdrawTransactionViewModel> = DetailWithdrawTransactionViewModel::class
    override val idLayout: Int
        get() = R.layout.fragment_dialog_detail_withdraw_transaction

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setHeight(): Float {
        return 1.0f
    }

    override fun doViewCreated(view: View) {
        // Runs before the load request so that mAdapter exists when the summary list is delivered
        // to refreshList.
        setupAdapter()
        arguments?.getString(EXTRA_DATA)?.let {
            viewModel.getDetailWithdrawTransaction(it)
        }
        arguments?.getString(EXTRA_DATA1)?.let {
            binding.tvTitle.text = it
        }
        initListener()
    }

    private fun initListener() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.listWithdrawSummary.observe(this) {
            // If activity was null in setupAdapter, mAdapter stays null and every emitted list is
            // ignored.
            mAdapter?.refreshList(it)
        }
    }

    private fun setupAdapter() {
        // The adapter and layout manager take the activity as their context, so neither is built
        // while the fragment is detached.
        activity?.let { activity ->
            mAdapter = WithdrawTransactionSummaryAdapter(activity)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvWithdrawTransaction.apply {
                this.layoutManager = layoutManager
                adapter = mAdapter
            }
        }
    }
}
