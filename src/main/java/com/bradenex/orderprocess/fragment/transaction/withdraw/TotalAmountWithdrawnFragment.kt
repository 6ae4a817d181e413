/*
 * A full-screen dialog that shows the total withdrawn amount, the next payment, and a paged list
 * of withdraw transactions, with a time filter. doViewCreated sets up the pull-to-refresh layout
 * and the adapter, starts the first refresh and the last-session request, and then attaches the
 * listeners. The view model's LiveData fields push data back into the list and labels. mIsRefresh
 * is shared state: loadData(true) sets it, and the withdrawTransaction observer reads it to choose
 * between replacing and appending, then clears it.
 */
package com.bradenex.orderprocess.fragment.transaction.withdraw

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.databinding.FragmentAmountWithdrawnBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionDialogFragment
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterWithdrawDialog
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson

import gchat.ghtk.gservice.utils.Utils

import kotlin.math.abs
import kotlin.reflect.KClass

class TotalAmountWithdrawnFragment : BaseDialogFragment<TotalAmountWithdrawnViewModel, FragmentAmountWithdrawnBinding>() {
    override var clazz: KClass<TotalAmountWithdrawnViewModel> = TotalAmountWithdrawnViewModel::class
    override val idLayout: Int = R.layout.fragment_amount_withdrawn
    /**
     * Starts true so that the first page to arrive replaces the list rather than being appended to
     * it.
     */
    private var mIsRefresh = true
    private var mAdapter: TotalWithdrawTransactionAdapter? = null
    private var mAmount: Double? = null
    private var mSelectTimeFilterDialog: EasyDialog? = null
    override fun doViewCreated(view: View) {
        setupAdapter()
        // setupAdapter runs first so that mAdapter exists when results arrive, because the
        // observer's safe calls on a null adapter would drop a page.
        initData()
        initListener()
    }

    private fun initData() {
        loadData(isRefresh = mIsRefresh)
        viewModel.getLastSession()

        // With no arguments bundle, mAmount stays null, so tvAmount keeps its layout text and the
        // next-payment dialog receives null.
        mAmount = arguments?.getDouble(EXTRA_DATA)
        mAmount?.let {
            // abs drops the sign, so a stored -150000.0 and 150000.0 produce the same label.
            binding.tvAmount.text = "${Utils.formatMoney(abs(it))} đ"
        }
    }

    private fun initListener() {
        binding.clNextPayment.setOnClickListener {
            showDialog(WithdrawTransactionDialogFragment.newInstance(24, null, null, mAmount))
        }

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        binding.llFilter.setOnClickListener {
            showTimeFilterDialog()
        }
    }


    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.withdrawTransaction.observe(this) {
            // Load-more is enabled only when a full page of PER_PAGE_DEFAULT items came back; a
            // shorter page is treated as the last one.
            binding.srlTransaction.setEnableLoadMore(it.size == viewModel.PER_PAGE_DEFAULT)
            if (mIsRefresh) {
                binding.srlTransaction.finishRefresh()
                mAdapter?.refreshList(it)
                mIsRefresh = false
                // The empty-state label is set only from refresh results, so appended pages never
                // show or hide it.
                binding.tvNoData.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                mAdapter?.addItems(it)
            }
        }

        viewModel.isShowLoading.observe(this) {
            it?.let {
                if (it) {
                    binding.srlTransaction.autoLoadMore()
                } else {
                    binding.srlTransaction.finishLoadMore()
                }
            }
        }

        viewModel.amount.observe(this) {
            binding.tvWithdraw.text = it
        }

        viewModel.nextPayment.observe(this) {
            binding.tvNextPayment.text = it
        }

        viewModel.lastSession.observe(this) {
            it?.let {
                binding.llFilter.visibility = View.VISIBLE
                // Today is reformatted from yyyy-MM-dd to dd/MM so it can be compared directly
                // with the last session's date string.
                val currentDate = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM")

                // A session dated today reads "Hôm nay"; any other date is shown followed by "đến
                // nay".
                val text = if (it.date != null && it.date == currentDate) "Hôm nay" else "${it.date} đến nay"
                binding.tvFilterTime.text = text
            }
        }
    }

    private fun setupAdapter() {
        binding.srlTransaction.setRefreshHeader(GhtkRefreshHeader(context))
        binding.srlTransaction.setOnRefreshListener { loadData(isRefresh = true) }
        binding.srlTransaction.setOnLoadMoreListener { loadData(isRefresh = false) }

        // The refresh and load-more listeners are already attached, but with no activity the
        // adapter is never created, and results then update nothing in the list.
        val context = activity ?: return
        mAdapter = TotalWithdrawTransactionAdapter(context)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvTransaction.layoutManager = layoutManager
        binding.rvTransaction.adapter = mAdapter

        mAdapter?.setOnItemClickListener { item, _ ->
            item?.let {
                // Only the id is copied into a new TransactionWallet, which is sent as JSON under
                // "EXTRAS_TRANSACTION_WALLET" in a local broadcast with the action
                // "SHOW_DETAIL_TRANSACTION".
                val transactionWallet = TransactionWallet()
                transactionWallet.id = item.id
                val intent = Intent("SHOW_DETAIL_TRANSACTION")
                val bundle = Bundle()
                bundle.putString("EXTRAS_TRANSACTION_WALLET", Gson().toJson(transactionWallet))
                intent.putExtras(bundle)
                this@TotalAmountWithdrawnFragment.context?.let { context -> LocalBroadcastManager.getInstance(context).sendBroadcast(intent) }
            }
        }
    }



    /**
     * A refresh raises mIsRefresh before asking the view model, so the next result replaces the
     * list. Load-more leaves the flag alone, so its result is appended.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mIsRefresh = true
        }
        viewModel.loadData(isRefresh)

    }

    private fun showTimeFilterDialog() {
        // The dialog opens on the filter chosen earlier, falling back to the last-session time
        // when none has been chosen yet.
        val timeLastSession = viewModel.timeLastSession
        mSelectTimeFilterDialog = SelectTimeFilterWithdrawDialog(requireContext())
            .setSelectTimeFilterListener(object : SelectTimeFilterWithdrawDialog.SelectTimeFilterListener {
                override fun onTimeFilterSelected(selectTimeModel: SelectTimeModel) {
                    (binding.tvFilterTime).text = selectTimeModel.title
                    viewModel.selectTimeModel = selectTimeModel
                    // The label changes right away, and the choice is stored on the view model
                    // before a refresh that replaces the list.
                    loadData(true)
                }

                override fun showMessage(msg: String) {
                    showErrorMessage(msg)
                }
            })
            .setFragment(this)
            .setTimeLastSession(timeLastSession)
            .setSelectTimeModel(viewModel.selectTimeModel ?: timeLastSession)
            .onCreateView()
            .setLocationByAttachedView(binding.llFilter)
            .setGravity(Gravity.BOTTOM)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.WHITE)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setAnimationAlphaShow(100, 0f, 1f)
            .setAnimationAlphaDismiss(100, 1f, 0f)
        mSelectTimeFilterDialog?.show()
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    companion object {
        const val EXTRA_DATA = "extra_data"

        /**
         * The amount is stored under EXTRA_DATA and read back in initData to fill tvAmount.
         */
        @JvmStatic
        fun newInstance(mAmount: Double): TotalAmountWithdrawnFragment {
            val fragment = TotalAmountWithdrawnFragment()
            val bundle = Bundle()
            bundle.putDouble(EXTRA_DATA, mAmount)
            fragment.arguments = bundle
            return fragment
        }
    }
}
