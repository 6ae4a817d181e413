/*
 * Shows a shop's cash-flow summary as a vertical list plus an advance-payment line, driven by an
 * MVI view model. initView builds the adapter and sends GetCashFlow with the shop code from shared
 * preferences. handleState then refreshes the list or the advance line from the returned states.
 * handleEffect opens a detail dialog or passes a fixed string to the listener given to
 * newInstance. Clicks are throttled and turned into intents, so the view model decides what each
 * tap does, and reloadData repeats the first request once the view exists.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentCashFlowBinding
import com.bradenex.orderprocess.fragment.moneytransfer.MoneyTransferFragment
import com.bradenex.orderprocess.fragment.transaction.ListTransactionFragment
import com.bradenex.orderprocess.fragment.transaction.withdraw.TotalAmountWithdrawnFragment
import com.bradenex.orderprocess.mm.domain.entity.AvailableAmount
import com.bradenex.orderprocess.mm.domain.entity.CashFlow
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class CashFlowFragment :
    Hilt_CashFlowFragment<FragmentCashFlowBinding, BaseViewModel>() {

    companion object {
        /**
         * The listener is held only in a field, so an instance made without it, or recreated by
         * the system through the empty constructor, has none, and both advance actions then do
         * nothing.
         */
        fun newInstance(onCashFlowListener: ((String) -> Unit)? = null) = CashFlowFragment().apply {
            this.mOnCashFlowListener = onCashFlowListener
        }
    }

    private lateinit var mAdapter: CashFlowAdapter
    /**
     * Set once in onViewCreated and never cleared, it lets reloadData skip calls made before the
     * view and view model are usable.
     */
    private var mIsViewCreated = false
    private var mOnCashFlowListener: ((String) -> Unit)? = null
    private val cashFlowViewModel by viewModels<CashFlowViewModel>()

    /**
     * Narrows the base property to CashFlowViewModel so intents and fields such as amount,
     * isCheckDeferred and selectTimeModel can be read directly.
     */
    override val viewModel: CashFlowViewModel get() = cashFlowViewModel
    override fun getViewBinding(): FragmentCashFlowBinding {
        return FragmentCashFlowBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsViewCreated = true
    }

    override fun initView(view: View) {
        super.initView(view)
        setupAdapter()
        val mShopCode = SharedPrefOrder.getShopCode(requireContext())
        viewModel.sendIntent(CashFlowContract.CashFlowIntent.GetCashFlow(mShopCode))
    }

    override fun handleState(mviState: MviState?) {
        // The three list states all replace the whole adapter contents; any other state, or null,
        // leaves the screen unchanged.
        when (mviState) {
            is CashFlowContract.CashFlowState.InitCashFlowSummary -> {
                mAdapter.refreshList(mviState.list)
            }
            is CashFlowContract.CashFlowState.UpdateCashFlowSummary -> {
                mAdapter.refreshList(mviState.list)
            }
            is CashFlowContract.CashFlowState.UpdateMoneyPending -> {
                mAdapter.refreshList(mviState.list)
            }
            is CashFlowContract.CashFlowState.UpdateLineAdvanceCod -> {
                updateAdvanceCod(mviState.availableAmount)
            }
        }
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        when (effect) {
            is CashFlowContract.CashFlowEffect.CashFlowDirection -> {
                directionToDetailCashFlow(effect.cashFlow)
            }
            is CashFlowContract.CashFlowEffect.ShowAdvanceCod -> {
                // Both branches only forward a string to the host listener; the effect's flag
                // picks which one.
                if (effect.isShowAdvanceInfo) {
                    showAdvanceInfoDialog()
                } else {
                    showAdvanceCod()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst keeps the first click in each 500 ms window, so taps at 0 ms and 200 ms
        // send one intent. Collection runs in the view lifecycle scope, so it stops when the view
        // is destroyed.
        binding.llAdvancePayment.llAdvanceContent.clicks()
            .throttleFirst(500L)
            .onEach {
                viewModel.sendIntent(CashFlowContract.CashFlowIntent.ClickAdvanceCod)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.llAdvancePayment.icInfo.clicks()
            .throttleFirst(500L)
            .onEach {
                viewModel.sendIntent(CashFlowContract.CashFlowIntent.ClickAdvanceInfo)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupAdapter() {
        mAdapter = CashFlowAdapter(requireContext())
        // Null items are ignored, so only real rows reach the view model as ClickCashFlowSummary.
        mAdapter.setOnItemClickListener { cashFlow: CashFlow?, _: Int ->
            if (cashFlow != null) {
                viewModel.sendIntent(CashFlowContract.CashFlowIntent.ClickCashFlowSummary(cashFlow))
            }
        }
        val mLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvCashFlow.layoutManager = mLinearLayoutManager
        binding.rvCashFlow.adapter = mAdapter
    }

    private fun updateAdvanceCod(availableAmount: AvailableAmount?) {
        // A null availableAmount or debtAmount hides llAdvanceCod. Otherwise it is shown and the
        // formatted debt is written into the advance-payment row's amount text.
        availableAmount?.debtAmount?.let { amountAdvanceCod ->
            binding.llAdvanceCod.makeVisible()
            binding.llAdvancePayment.tvAmount.text =
                context?.getString(R.string.format_money, Utils.formatMoney(amountAdvanceCod))
        } ?: binding.llAdvanceCod.makeGone()
    }

    private fun directionToDetailCashFlow(cashFlow: CashFlow) {
        // Routes by id. 13 opens the money-transfer dialog, and 29 opens the withdrawn total using
        // viewModel.amount. Any other id opens the transaction list only when isShowIcon is true
        // and the id is not null, so rows without the icon do nothing.
        when (cashFlow.cashFlowId) {
            13 -> {
                val mMoneyTransferFragment = MoneyTransferFragment.newInstance(
                    13, cashFlow.name,
                    ""
                )
                activity?.showDialogFragment(mMoneyTransferFragment)
            }
            // Amount Withdrawn
            29 -> {
                val mAmountWithdrawnFragment =
                    TotalAmountWithdrawnFragment.newInstance(viewModel.amount)
                activity?.showDialogFragment(mAmountWithdrawnFragment)
            }
            else -> {
                if (cashFlow.isShowIcon()) {
                    cashFlow.cashFlowId?.let { cashFlowId ->
                        val mListTransactionFragment = ListTransactionFragment.newInstance(
                            cashFlowId, cashFlow.name,
                            "", viewModel.isCheckDeferred, false
                        )
                        // Copies the view model's selectTimeModel into the list before it is
                        // shown.
                        mListTransactionFragment.setSelectTimeModel(viewModel.selectTimeModel)
                        activity?.showDialogFragment(mListTransactionFragment)
                    }
                }
            }
        }
    }

    private fun showAdvanceInfoDialog() {
        // These strings are the only contract with the host; it must match them exactly.
        mOnCashFlowListener?.invoke("SHOW_ADVANCE_INFO")
    }

    private fun showAdvanceCod() {
        mOnCashFlowListener?.invoke("SHOW_ADVANCE_PAYMENT")
    }

    /**
     * Meant for the host to call. Before onViewCreated it does nothing. It reads the shop code
     * again on each call, so a changed code is picked up.
     */
    fun reloadData() {
        if (mIsViewCreated) {
            val mShopCode = SharedPrefOrder.getShopCode(requireContext())
            viewModel.sendIntent(CashFlowContract.CashFlowIntent.GetCashFlow(mShopCode))
        }
    }
}
