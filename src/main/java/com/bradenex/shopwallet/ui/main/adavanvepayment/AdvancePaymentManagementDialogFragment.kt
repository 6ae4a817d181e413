/*
 * Shows an advance-payment screen with a balance header, a horizontal row of filter tags and a
 * paged, pull-to-refresh transaction list, all fed by LiveData from
 * AdvancePaymentManagementViewModel. Tapping a tag or picking a time in the time-filter dialog
 * writes filter state into the view model and reloads the first page. Swipe and load-more both go
 * through loadData, and mIsRefresh tells the transactionList observer whether to replace the list
 * or append to it. The available-amount result decides whether the advance button is enabled, and
 * whether tapping it opens AdvanceMoneyCoDFragment or shows an error.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogAdvancePaymentManagementBinding
import com.bradenex.shopwallet.ui.main.adapter.AdvancePaymentTagAdapter
import com.bradenex.shopwallet.ui.main.adapter.AdvancePaymentTransactionAdapter
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.AdvanceMoneyCoDFragment
import com.bradenex.shopwallet.ui.main.adavanvepayment.detail.DetailAdvancePaymentDialogFragment
import com.bradenex.shopwallet.ui.main.adavanvepayment.timefilter.AdvanceSelectTimeModel
import com.bradenex.shopwallet.ui.main.adavanvepayment.timefilter.SelectTimeFilterAdvanceDialog
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AdvancePaymentManagementDialogFragment :
    Hilt_AdvancePaymentManagementDialogFragment<DialogAdvancePaymentManagementBinding, AdvancePaymentManagementViewModel>() {

    override val mViewModel: AdvancePaymentManagementViewModel by viewModels()
    private var mTagAdapter: AdvancePaymentTagAdapter? = null
    private var mTransactionAdapter: AdvancePaymentTransactionAdapter? = null
    /**
     * Set by loadData(true) and cleared by the transactionList observer once a replacing page
     * arrives; while it is false, each emitted list is appended as a further page.
     */
    private var mIsRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_advance_payment_management
    }

    /**
     * Adapters are built before observers subscribe because the observers reach them through safe
     * calls, so data arriving while an adapter is null would be silently dropped. initData runs
     * last so that requests start only after every observer is registered.
     */
    override fun setupViews(view: View) {
        initListener()
        setupAdapter()
        subscribeObserver()
        initData()
    }

    private fun initListener() {
        dataBinding.run {
            imvClose.setOnClickListener { back(true) }
            llAdvanceMoney.setOnClickListener {
                // If the available amount has not loaded yet, the value is null and the tap does
                // nothing. A null limitAmount means the user is not eligible and shows an error.
                mViewModel.paymentAvailableAmount.value?.let { advanceAmountDto ->
                    if (advanceAmountDto.limitAmount == null) {
                        showErrorMessage(
                            title = "Thông báo",
                            message = "Không đủ điều kiện để ứng tiền CoD",
                            action = null
                        )
                    } else {
                        backToFragment(AdvanceMoneyCoDFragment::class.java.canonicalName)
                        addFragment(
                            AdvanceMoneyCoDFragment.newInstance(),
                            R.id.container_activity,
                            isAddToBackStack = true
                        )
                    }
                }
            }
        }
    }

    private fun subscribeObserver() {
        mViewModel.apply {
            balance.observe(
                this@AdvancePaymentManagementDialogFragment,
                { dataBinding.tvBalance.text = it }
            )
            totalDes.observe(
                this@AdvancePaymentManagementDialogFragment,
                { dataBinding.tvTitleBalance.text = it }
            )
            // The filter row stays hidden until the first tag list arrives.
            tagList.observe(
                this@AdvancePaymentManagementDialogFragment,
                { list ->
                    dataBinding.llFilter.visibility = View.VISIBLE
                    mTagAdapter?.refreshList(list)
                }
            )
            // Load-more stays on only when a page has exactly 20 items; a page of 13 turns it off.
            transactionList.observe(
                this@AdvancePaymentManagementDialogFragment,
                { list ->
                    dataBinding.srlTransaction.setEnableLoadMore(list.size == 20)
                    // A refresh ends the refresh animation, replaces the list and shows the empty
                    // view only when no items came back. An appended page leaves the empty view as
                    // it was.
                    if (mIsRefresh) {
                        dataBinding.srlTransaction.finishRefresh()
                        mTransactionAdapter?.refreshList(list)
                        mIsRefresh = false
                        dataBinding.tvNoData.visibility =
                            if (list.isNotEmpty()) View.GONE else View.VISIBLE
                    } else {
                        mTransactionAdapter?.addItems(list)
                    }
                }
            )
            // A null value is ignored; true starts a load-more and false ends it.
            isShowLoadMore.observe(
                this@AdvancePaymentManagementDialogFragment,
                { isShow ->
                    isShow?.let { show ->
                        if (show) {
                            dataBinding.srlTransaction.autoLoadMore()
                        } else {
                            dataBinding.srlTransaction.finishLoadMore()
                        }
                    }
                }
            )
            // A null limitAmount leaves the button untouched. With a debt of 5,000,000 and a limit
            // of 5,000,000, debt >= limit disables the button. The else branch sets only the
            // background and the enabled state.
            paymentAvailableAmount.observe(
                this@AdvancePaymentManagementDialogFragment,
                { amount ->
                    amount.limitAmount?.let { limitAmount ->
                        if (amount.debtAmount >= limitAmount) {
                            dataBinding.llAdvanceMoney.setBackgroundResource(R.drawable.bg_tag_wallet_disable)
                            dataBinding.llAdvanceMoney.isEnabled = false
                            dataBinding.tvAdvanceCod.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            dataBinding.icPlus.setColorFilter(Color.WHITE)
                        } else {
                            dataBinding.llAdvanceMoney.setBackgroundResource(R.drawable.bg_boder_green)
                            dataBinding.llAdvanceMoney.isEnabled = true
                        }
                    }
                }
            )
        }
    }

    private fun initData() {
        // When arguments are present, a missing status id reads as -1. newInstance always sets a
        // Bundle, even without a status id, so this block runs for fragments built through it.
        arguments?.let { bundle ->
            val statusId = bundle.getInt(EXTRA_DATA, -1)
            mViewModel.statusIdSelect = statusId
            mViewModel.initData()
        }
        // Requests the available amount, the tags and the first transaction page.
        mViewModel.getAvailableAmount()
        mViewModel.getTagFilters()
        loadData(true)
    }

    private fun setupAdapter() {
        setupTagAdapter()
        setupTransactionAdapter()
    }

    private fun setupTransactionAdapter() {
        // A refresh restarts from the first page, and load-more asks for the next one.
        dataBinding.srlTransaction.setRefreshHeader(GhtkRefreshHeader(context))
        dataBinding.srlTransaction.setOnRefreshListener { loadData(true) }
        dataBinding.srlTransaction.setOnLoadMoreListener { loadData(false) }
        activity?.let { mActivity ->
            mTransactionAdapter = AdvancePaymentTransactionAdapter(mActivity)
            val linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            dataBinding.rvTransaction.layoutManager = linearLayoutManager
            dataBinding.rvTransaction.adapter = mTransactionAdapter
            // Items with a null id are ignored. The detail screen is added without the back-stack
            // flag that the advance screen passes.
            mTransactionAdapter?.onItemClickListener = { item, _ ->
                item?.id?.let {
                    addFragment(
                        DetailAdvancePaymentDialogFragment.newInstance(it),
                        R.id.container_activity
                    )
                }
            }
        }
    }

    private fun setupTagAdapter() {
        activity?.let {
            mTagAdapter = AdvancePaymentTagAdapter(it)
            val linearLayoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            dataBinding.rvTag.layoutManager = linearLayoutManager
            dataBinding.rvTag.adapter = mTagAdapter
            // Position 0 opens the time dialog and leaves the selection unchanged. Position 1 acts
            // as select-all: it clears every other tag and selects itself. Any other tap toggles
            // that tag and deselects position 1.
            mTagAdapter?.onSelectItemViewListener = { view, item, pos ->
                when (pos) {
                    0 -> showTimeFilterDialog(view)
                    1 -> {
                        mTagAdapter?.mItems?.let { list ->
                            list.map { item -> item.isSelect = false }
                            list[1].isSelect = true
                            mTagAdapter?.notifyDataSetChanged()
                            updateData()
                        }
                    }
                    else -> {
                        mTagAdapter?.mItems?.let { list ->
                            if (list.size > 1) list[1].isSelect = false
                        }
                        // Example: with tags [time, all, A, B], tapping A turns "all" off and A
                        // on, so the ids become [A.key]. Tapping A again empties the ids, and
                        // position 1 stays off.
                        item.isSelect = !item.isSelect
                        mTagAdapter?.notifyDataSetChanged()
                        updateData()
                    }
                }
            }
        }
    }

    private fun updateData() {
        // The selected keys are copied into the view model before reloading, so the first page is
        // fetched with the new filter.
        mViewModel.listFilterIds = getTagIds()
        loadData(true)
    }

    // Positions 0 and 1 hold the time filter and the select-all tag, so they carry no filter id
    private fun getTagIds(): List<Int> {
        // Unselected tags and tags with a null key are dropped. A null adapter yields an empty
        // list, meaning no tag filter.
        return mTagAdapter?.mItems?.filterIndexed { index, item ->
            index != 0 && index != 1 && item.isSelect == true && item.key != null
        }?.map {
            item -> item.key!!
        } ?: emptyList()
    }

    private fun loadData(isRefresh: Boolean) {
        // Only a refresh sets the flag. Load-more leaves it false, so the result is appended.
        if (isRefresh)
            mIsRefresh = true
        mViewModel.getTransactionList(isRefresh)
    }

    private fun showTimeFilterDialog(view: View) {
        // The dialog is anchored to the tapped tag view and opens with the current time selection
        // already filled in.
        SelectTimeFilterAdvanceDialog(requireContext())
            .setSelectTimeFilterListener(object : SelectTimeFilterAdvanceDialog.SelectTimeFilterListener {
                override fun onTimeFilterSelected(selectTimeModel: AdvanceSelectTimeModel) {
                    // Stores the chosen period and reloads from the first page. It then renames
                    // the first tag to the chosen period's text and redraws only position 0.
                    selectTimeModel.let {
                        mViewModel.selectTimeModel = it
                        loadData(true)
                        mTagAdapter?.mItems?.let { list ->
                            list.firstOrNull()?.let { item ->
                                item.name = selectTimeModel.textShow
                                mTagAdapter?.notifyItemChanged(0)
                            }
                        }
                    }
                }

                override fun showMessage(msg: String) {
                    // Messages raised by the dialog appear in the same error popup used by the
                    // advance button.
                    showErrorMessage(title = "Thông báo", message = msg, action = null)
                }

            })
            .setFragment(this)
            .setSelectTimeModel(mViewModel.selectTimeModel)
            .onCreateView()
            .setLocationByAttachedView(view)
            .setGravity(Gravity.BOTTOM)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.WHITE)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setAnimationAlphaShow(100, 0.0f, 1.0f)
            .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
            .show()
    }

    companion object {

        /**
         * Bundle key under which newInstance stores the status id and initData reads it back.
         */
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun newInstance(statusId: Int? = null) =
            AdvancePaymentManagementDialogFragment().apply {
                // The Bundle is always attached; when statusId is null it stays empty, so initData
                // reads the default of -1.
                arguments = Bundle().apply {
                    statusId?.let { putInt(EXTRA_DATA, statusId) }
                }
            }
    }
}
