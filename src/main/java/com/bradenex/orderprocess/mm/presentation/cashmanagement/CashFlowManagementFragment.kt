/*
 * Shows a wallet's cash-flow screen: a paged transaction list with search, pick-address, date,
 * Excel export and cash-in/cash-out tag filters, plus a child CashFlowFragment placed in a
 * container. View events become CashFlowIntent objects sent to the view model. The view model
 * answers through handleState, which updates the list pages, tag lists and totals, and through
 * handleEffect, which opens the dialogs. A CashFlowManagementListener passed to newInstance
 * receives balance reloads, wallet activation or relogin requests, advance-payment requests and
 * the first transaction of each first page. The public showActiveWallet and refreshData do nothing
 * until onViewCreated has run.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.text.textChanges
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentCashFlowManagementBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4DialogFragment
import com.bradenex.orderprocess.fragment.Wallet.FilterTimeDialogLineMoney
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder
import com.bradenex.orderprocess.mm.presentation.cashflow.CashFlowFragment
import com.bradenex.orderprocess.mm.presentation.pickaddress.SelectPickAddressDialog
import com.bradenex.orderprocess.utils.PaymentTagType
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.orderprocess.utils.formatMoney
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.utils.replaceFragment
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.ui.views.EasyDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt entry point in the form where the annotation names the base class and the class extends the
 * generated Hilt_ class, so dependencies are injected before the fragment's own code runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class CashFlowManagementFragment : Hilt_CashFlowManagementFragment<FragmentCashFlowManagementBinding, BaseViewModel>() {
    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    private val cashFlowViewModel: CashFlowManagementViewModel by viewModels()
    /**
     * Returns the same delegated instance, so every sendIntent call and every state or effect this
     * fragment handles go through one typed CashFlowManagementViewModel.
     */
    override val viewModel: CashFlowManagementViewModel get() {
        return cashFlowViewModel
    }

    companion object {
        @JvmStatic
        fun newInstance(cashFlowListener: CashFlowManagementListener? = null) = CashFlowManagementFragment().apply {
            mCashFlowListener = cashFlowListener
        }
    }
    /**
     * Created in initView; touching it before then throws UninitializedPropertyAccessException, so
     * states must not be handled before initView.
     */
    private lateinit var mOrderAdapter: OrderTransactionAdapter
    /**
     * Reassigned every time the pick-address dialog is shown, so it only ever refers to the latest
     * dialog.
     */
    private lateinit var mPickAddressDialog: EasyDialog

    private lateinit var mCashInTag: PaymentTagAdapter
    private lateinit var mCashOutTag: PaymentTagAdapter

    /**
     * Chooses the active-wallet button's action: true calls onReLoginWallet, false calls
     * onActiveWallet. It starts true and only showActiveWallet changes it.
     */
    private var mIsReLogin = true
    private var mAnimation: Animation? = null
    private var mCashFlowListener: CashFlowManagementListener? = null
    /**
     * Kept so refreshData can ask the child to reload alongside this screen's first page.
     */
    private var mCashFlowFragment: CashFlowFragment? = null
    /**
     * Set only after super.onViewCreated returns; the public entry points check it so they never
     * reach binding before the view exists.
     */
    private var mIsViewCreated = false

    override fun getViewBinding(): FragmentCashFlowManagementBinding {
        return FragmentCashFlowManagementBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsViewCreated = true
    }

    override fun initView(view: View) {
        super.initView(view)
        // The child reports events as plain strings; strings other than the two matched here are
        // ignored.
        mCashFlowFragment = CashFlowFragment.newInstance { data ->
            when (data) {
                "SHOW_ADVANCE_PAYMENT" -> {
                    mCashFlowListener?.let { it.showAdvancePayment() }
                }

                "SHOW_ADVANCE_INFO" -> {
                    mCashFlowListener?.let { it.showAdvanceInfoDialog() }
                }
            }
        }

        // The !! cannot fail because the field was assigned on the line above.
        replaceFragment(mCashFlowFragment!!, binding.frameContainer.id, null)
        // Both adapters are built before any intent is sent, so states produced by InitData find
        // them ready.
        setupOrderAdapter()
        setupCashInOutAdapter()
        // The shop code from shared preferences is sent before InitData so the initial load has
        // it.
        val shopCode = SharedPrefOrder.getShopCode(requireContext())
        viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.UpdateShopCode(shopCode))
        viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.InitData)
    }

    override fun initListener() {
        super.initListener()
        // Stamps the live-time indicator once at setup and again on every pull-to-refresh.
        updateLifeTime()
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        // A pull refresh also asks the host to reload the balance, then reloads the list through
        // PullToRefresh.
        binding.refreshLayout.setOnRefreshListener {
            updateLifeTime()
            mCashFlowListener?.onReloadBalance()
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.PullToRefresh)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.LoadMore)
        }

        // Returning false leaves the editor action unconsumed, so the editor's default handling
        // still runs after the search is sent.
        binding.layoutCashFlowFilter.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.layoutCashFlowFilter.edtSearch.clearFocus()
                viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.SearchPackageOrder)
            }
            false
        }

        // throttleFirst(500L) passes the first click and drops the rest for 500 ms. Each collector
        // runs in the view lifecycle scope and stops when the view is destroyed.
        binding.layoutCashFlowFilter.imvSearch.clicks().throttleFirst(500L).onEach {
            binding.layoutCashFlowFilter.edtSearch.clearFocus()
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.SearchPackageOrder)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Clearing empties the field and resets the stored term to an empty string without
        // starting a search.
        binding.layoutCashFlowFilter.imvClearSearch.clicks().throttleFirst(500L).onEach {
            binding.layoutCashFlowFilter.edtSearch.setText("")
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.UpdatePackageOrder(""))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every text change only stores the term; a search runs only on Done or on the search
        // icon. INVISIBLE, unlike GONE, keeps the clear icon's space, so the layout does not
        // shift.
        binding.layoutCashFlowFilter.edtSearch.textChanges().onEach { searchValue ->
            binding.layoutCashFlowFilter.imvClearSearch.visibility = if (!searchValue.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.UpdatePackageOrder(searchValue.toString()))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.layoutCashFlowFilter.rlPickAddress.clicks().throttleFirst(500L).onEach {
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.SelectPickAddress)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.layoutCashFlowFilter.rlFilterDate.clicks().throttleFirst(500L).onEach {
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.SelectTimeFilter)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.layoutCashFlowFilter.rlExcel.clicks().throttleFirst(500L).onEach {
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.SelectExportExcel)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The action depends on mIsReLogin as last set by showActiveWallet.
        binding.layoutActiveWallet.btnActive.clicks().throttleFirst(500L).onEach {
           if(mIsReLogin) {
                mCashFlowListener?.onReLoginWallet()
           }else mCashFlowListener?.onActiveWallet()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun handleState(mviState: MviState?) {
        super.handleState(mviState)
        // States that are not listed fall through and are ignored here.
        when (mviState) {
            is CashFlowManagementContract.CashFlowState.FirstPageLoaded -> {
                // The first item of the first page is copied into a TransactionWallet for the
                // host, and a null paymentValue becomes 0.0. An empty list skips the callback but
                // is still passed to the adapter.
                if(mviState.list.isNotEmpty()) {
                    val item = mviState.list[0]
                    val transactionWallet = TransactionWallet()
                    transactionWallet.paidAt = item.paidAt
                    transactionWallet.paymentValue = item.paymentValue?.toDouble() ?: 0.0
                    transactionWallet.withdrawStatus = item.withdrawStatus
                    mCashFlowListener?.updateMoneyOscillate(transactionWallet)
                }
                mOrderAdapter.refreshList(mviState.list)
            }

            is CashFlowManagementContract.CashFlowState.PullToRefreshLoading -> {
                // The Loading states start the layout's own refresh or load-more indicator, and
                // the matching Loaded states stop it.
                binding.refreshLayout.autoRefresh()
            }

            is CashFlowManagementContract.CashFlowState.PullToRefreshLoaded -> {
                binding.refreshLayout.finishRefresh()
                mOrderAdapter.refreshList(mviState.list)
            }

            is CashFlowManagementContract.CashFlowState.MoreLoading -> {
                binding.refreshLayout.autoLoadMore()
            }

            is CashFlowManagementContract.CashFlowState.MoreLoaded -> {
                // A later page is appended with addItems, while first-page and refresh results go
                // through refreshList.
                binding.refreshLayout.finishLoadMore()
                mOrderAdapter.addItems(mviState.list)
            }

            is CashFlowManagementContract.CashFlowState.UpdatePaymentKey -> {
                mviState.cashIns?.let { mCashInTag.refreshList(it) }
                mviState.cashOuts?.let { mCashOutTag.refreshList(it) }
            }

            is CashFlowManagementContract.CashFlowState.UpdateCashInOutFilter -> {
                // The filter row is only ever made visible here, never hidden, so once shown it
                // stays shown.
                if(!mviState.cashIns.isNullOrEmpty() || !mviState.cashOuts.isNullOrEmpty()){
                    binding.layoutCashFlowFilter.llFilterType.visibility = View.VISIBLE
                }
                // Totals are shown without sign: a sum of -150000 displays the same as 150000
                // after formatMoney.
                binding.layoutCashFlowFilter.tvCashIn.text = Math.abs(mviState.sumCashInAmount).formatMoney()
                binding.layoutCashFlowFilter.tvCashOut.text = Math.abs(mviState.sumCashOutAmount).formatMoney()
                mviState.cashIns?.let { mCashInTag.refreshList(it) }
                mviState.cashOuts?.let { mCashOutTag.refreshList(it) }
            }
        }
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        when (effect) {
            is CashFlowManagementContract.CashFlowEffect.ShowPickAddress -> {
                showPickAddressDialog(effect.list)
            }

            is CashFlowManagementContract.CashFlowEffect.ShowTimeFilter -> {
                showTimeFilterDialog(effect.timeFiler)
            }

            is CashFlowManagementContract.CashFlowEffect.ShowExportExcel -> {
                showExportExcel()
            }
        }
    }

    /**
     * Each row click opens the detail for that item's id; a null item or a null id is ignored.
     */
    private fun setupOrderAdapter() {
        mOrderAdapter = OrderTransactionAdapter(requireContext())
        mOrderAdapter.setOnItemClickListener { item, _ ->
            item?.id?.let {
                directToDetailTransaction(it.toString())
            }
        }
        val linearLayout = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvOrderTransaction.layoutManager = linearLayout
        binding.rvOrderTransaction.adapter = mOrderAdapter
    }

    private fun setupCashInOutAdapter() {
        mCashInTag = PaymentTagAdapter(requireContext())
        mCashOutTag = PaymentTagAdapter(requireContext())

        // Both tag lists send the same intent, and the PaymentTagType tells the view model which
        // list the tag came from.
        mCashInTag.setOnItemClickListener { item, _ -> item?.let { viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.SelectPaymentTag(it, PaymentTagType.CASH_IN_PAYMENT_KEY)) } }
        mCashOutTag.setOnItemClickListener { item, _ -> item?.let { viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.SelectPaymentTag(it, PaymentTagType.CASH_OUT_PAYMENT_KEY)) } }

        binding.layoutCashFlowFilter.rvTagCashIn.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.layoutCashFlowFilter.rvTagCashIn.adapter = mCashInTag

        binding.layoutCashFlowFilter.rvTagCashOut.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.layoutCashFlowFilter.rvTagCashOut.adapter = mCashOutTag
    }

    private fun showTimeFilterDialog(selectTimeModel: SelectTimeModel) {
        val dialog = FilterTimeDialogLineMoney.instance()
        dialog.setSelectTimeModel(selectTimeModel)
        dialog.setFilterTimeListener(object : FilterTimeDialogLineMoney.FilterTimeListener {
            override fun onDismissClick() {
                dialog.dismiss()
            }

            override fun onItemTimeClick(selectTimeModel: SelectTimeModel) {
                dialog.dismiss()
                // The dialog is dismissed first, then the chosen period is sent to the view model.
                viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.UpdateTimeFilter(selectTimeModel))
            }

            override fun showMessage(msg: String) {
                GchatMessageDialog.showErrorMessage(requireActivity(), null, msg, null)
            }
        })
        dialog.type = 2
        activity?.let { it.showDialogFragment(dialog) }
    }

    private fun showExportExcel() {
        activity?.let { it.showDialogFragment(ExportExcelV4DialogFragment.newInstance()) }
    }

    private fun showPickAddressDialog(list: MutableList<PickAddressOrder>) {
        // The dialog is anchored to the pick-address row, opens at the bottom, fades in and out
        // over 100 ms and closes on an outside touch. The builder chain is typed as EasyDialog, so
        // setting the selection callback needs a cast back to SelectPickAddressDialog.
        mPickAddressDialog = SelectPickAddressDialog(requireContext()).setPickAddress(list).onCreateView()
            .setLocationByAttachedView(binding.layoutCashFlowFilter.rlPickAddress)
            .setGravity(Gravity.BOTTOM)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.WHITE)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setAnimationAlphaShow(100, 0f, 1.0f)
            .setAnimationAlphaDismiss(100, 1.0f, 0f)
        (mPickAddressDialog as SelectPickAddressDialog).mSelectPickAddressListener = { item ->
            mPickAddressDialog.dismiss()
            viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.UpdatePickAddress(item))
        }
        // A selection dismisses the dialog before sending UpdatePickAddress.
        mPickAddressDialog.show()
    }

    private fun directToDetailTransaction(transactionId: String) {
        // Detail is requested through a LocalBroadcastManager broadcast, so only in-process
        // receivers registered for this action get it; with no context nothing is sent.
        val intent = Intent()
        intent.action = "SHOW_DETAIL_TRANSACTION"
        val bundle = Bundle()
        bundle.putString("EXTRAS_TRANSACTION_ID", transactionId)
        intent.putExtras(bundle)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun updateLifeTime() {
        // The ripple animation is reloaded on every call, and the label shows the current time
        // through the live_time_format string.
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.ripple_animation)
        binding.iclLiveTime.imvRippleDot.startAnimation(mAnimation)
        binding.iclLiveTime.tvUpdateLineMoney.text = context?.getString(R.string.live_time_format, Utils.getCurrentTime())
    }

    /**
     * Three outcomes: an active, expired wallet shows the relogin banner; an active, valid wallet
     * hides the banner and leaves mIsReLogin unchanged; an inactive wallet shows the activation
     * banner.
     */
    fun showActiveWallet(isActiveWallet: Boolean, isExpired: Boolean) {
        if (!mIsViewCreated) return
        if (isActiveWallet) {
            if (isExpired) {
                mIsReLogin = true
                binding.llActiveWallet.makeVisible()
                binding.layoutActiveWallet.tvMessage.text = context?.getString(R.string.message_wallet_expried)
                binding.layoutActiveWallet.btnActive.text = context?.getString(R.string.relogin_wallet)
            } else {
                binding.llActiveWallet.makeGone()
            }
        } else {
            mIsReLogin = false
            binding.llActiveWallet.makeVisible()
            binding.layoutActiveWallet.tvMessage.text = context?.getString(R.string.message_please_active_wallet)
            binding.layoutActiveWallet.btnActive.text = context?.getString(R.string.active_wallet)
        }
    }


    /**
     * Reloads this screen's first page and the embedded child's data together; before the view
     * exists both are skipped.
     */
    fun refreshData() {
        if (!mIsViewCreated) return
        viewModel.sendIntent(CashFlowManagementContract.CashFlowIntent.LoadFirstPage)
        mCashFlowFragment?.reloadData()
    }
}
