/*
 * Shows a full-screen dialog listing the transactions of one withdrawal session, with
 * pull-to-refresh, paging and three filter popups. initData reads the arguments built by
 * newInstance, sets up the header for the requested type and asks the view model for the first
 * page. Results come back through LiveData watched in subscribeObserver and are pushed into the
 * adapter. Each filter popup writes its choice into the view model and reloads from the first page
 * through loadData, which sets mIsRefresh so the page observer knows whether to end a refresh or a
 * load-more. Tapping a row broadcasts the transaction id locally, and the Excel button fetches a
 * file URL that can then be opened in a browser.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentDialogWithdrawTransactionBinding
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.orderprocess.fragment.Wallet.withdraw.detail.DetailWithdrawTransactionDialogFragment
import com.bradenex.orderprocess.fragment.filter.OrderStatusFilterDialog
import com.bradenex.orderprocess.fragment.filter.PickAddressFilterDialog
import com.bradenex.orderprocess.fragment.filter.PickTypeTransactionFilterDialog
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.ui.views.EasyDialog
import com.google.gson.Gson

import kotlin.reflect.KClass

class WithdrawTransactionDialogFragment :
    BaseDialogFragment<WithdrawTransactionViewModel, FragmentDialogWithdrawTransactionBinding>() {
    override var clazz: KClass<WithdrawTransactionViewModel> = WithdrawTransactionViewModel::class
    private var mAdapter: WithdrawTransactionAdapter? = null
    private var mOrderStatusFilterDialog: EasyDialog? = null
    private var mPickAddressFilterDialog: EasyDialog? = null
    private var mPickTransactionFilterDialog: EasyDialog? = null
    private var mWithdrawId: String? = null
    private var mTransactionId: String? = null
    /**
     * Overwritten in initData by the EXTRA_DATA argument, where 24 is also the fallback; 24 and 28
     * are the only values this class branches on.
     */
    private var mType = 24
    /**
     * Holds either the passed amount or the -1111.0 default that initData reads when none was
     * stored.
     */
    private var mAmount: Double? = null

    companion object {
        const val WITHDRAW_DATA = "withdraw_data"
        const val EXTRA_DATA = "extra_data"
        const val TITLE_DATA = "title_data"
        const val AMOUNT = "amount"

        /**
         * amount is put into the bundle only when non-null, so a missing amount reaches initData
         * as the -1111.0 default; a null withdrawId or title is stored as a null string and read
         * back as null.
         */
        @JvmStatic
        fun newInstance(
            type: Int,
            withdrawId: String? = null,
            title: String? = null,
            amount: Double? = null
        ): WithdrawTransactionDialogFragment {
            val fragment = WithdrawTransactionDialogFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_DATA, type)
            bundle.putString(WITHDRAW_DATA, withdrawId)
            bundle.putString(TITLE_DATA, title)
            if (amount != null) {
                bundle.putDouble(AMOUNT, amount)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setWidth(): Float = 1f
    override fun setHeight(): Float = 1f
    override val idLayout: Int = R.layout.fragment_dialog_withdraw_transaction
    /**
     * The shop code must be on the view model before initData starts the first load, and
     * setupAdapter creates mAdapter before any page can reach the observer.
     */
    override fun doViewCreated(view: View) {
        viewModel.mShopCode =  SharedPrefOrder.getShopCode(context)
        setupAdapter()
        initListener()
        initData()
    }

    private fun initData() {
        val arg = arguments
        mWithdrawId = arg?.getString(WITHDRAW_DATA)
        // getInt returns 24 when the bundle has no EXTRA_DATA key.
        mType = arg?.getInt(EXTRA_DATA, 24)!!
        mAmount = arg?.getDouble(AMOUNT, -1111.0)
        // Type 24 hides the arrow and the Excel button and uses fixed titles; every other type
        // shows both and takes its title from TITLE_DATA, falling back to the fixed text when that
        // is null.
        if (mType == 24) {
            binding.imvArrow.visibility = View.GONE
            binding.btnExcel.visibility = View.INVISIBLE
            binding.tvTitle.text = "Phiên rút tiền tự động sắp tới"
            binding.tvTypeMoney.text = "Tổng tiền rút tự động sắp tới"
        } else {
            binding.imvArrow.visibility = View.VISIBLE
            binding.btnExcel.visibility = View.VISIBLE
            binding.tvTitle.text = arg?.getString(TITLE_DATA) ?: "Rút tiền tự động"
            binding.tvTypeMoney.text = "Tổng tiền rút tự động"
        }
        // -1111.0 marks that no amount was passed in
        mAmount?.let {
            if (it != -1111.0)
                viewModel.updateAmount(it)
        }
        // The view model is given the type before the first load; mIsRefresh is still true here,
        // so this first request is treated as a refresh.
        viewModel.initData(mType)
        viewModel.loadData(mIsRefresh, mWithdrawId, true)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Each emission is a pair of the page's items and whether more pages can be loaded.
        viewModel.paymentTransaction.observe(this) {
            if (it == null) return@observe
            val list = it.first
            val isMore = it.second
            // The empty label is updated only after a refresh, so an empty load-more page leaves
            // it unchanged; for example, a refresh returning no items with isMore false shows the
            // label and disables load-more.
            if (mIsRefresh) {
                mIsRefresh = false
                binding.srlTransaction.finishRefresh()
                binding.tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.srlTransaction.finishLoadMore()
            }
            // Skipped if mAdapter was never created because no activity was attached.
            mAdapter?.refreshList(list)
            // Load-more stays enabled only while the latest page reports that more pages exist.
            binding.srlTransaction.setEnableLoadMore(isMore)
        }

        viewModel.amount.observe(this) {
            binding.tvTotalMoney.text = it
        }
        viewModel.countPackageStatus.observe(this) {
            binding.tvCountStatus.text = it.toString()
        }
        viewModel.countTransactionType.observe(this) {
            binding.tvCountTransactionType.text = it.toString()
        }
        // Every emitted URL opens the confirmation popup, including null, in which case the OK
        // action does nothing.
        viewModel.transactionFileUrl.observe(this) {
            showPopupExcel(it)
        }
    }

    /**
     * Starts true so the first page result is handled as a refresh.
     */
    private var mIsRefresh: Boolean = true

    private fun initListener() {
        binding.imvClose.setOnClickListener {
            dismissDialog()
        }
        binding.btnFilterStatus.setOnClickListener {
            showOrderStatusFilterPopup(binding.btnFilterStatus)
        }
        binding.btnFilterWarehouse.setOnClickListener {
            showPickAddressFilterPopup(binding.btnFilterWarehouse)
        }
        binding.btnFilterTransactionType.setOnClickListener {
            showPickTypeTransactionFilterDialog(binding.btnFilterTransactionType)
        }
        binding.btnExcel.setOnClickListener {
            // The file request is made only when a withdraw id was passed in.
            mWithdrawId?.let {
                viewModel.getFileTransaction(it)
            }
        }
        binding.llTotalMoney.setOnClickListener {
            // The detail dialog opens only for type 28 and receives the title currently on screen.
            if (mType == 28) {
                showDialog(
                    DetailWithdrawTransactionDialogFragment.newInstance(
                        mWithdrawId,
                        binding.tvTitle.text.toString()
                    )
                )
            }
        }
    }

    private fun showOrderStatusFilterPopup(view: View) {
        // The popup is built once and reused, so it is anchored to the button given on the first
        // call and is not rebuilt on later openings.
        if (mOrderStatusFilterDialog == null) {
            mOrderStatusFilterDialog = OrderStatusFilterDialog(context)
                .setType(mType)
                .setOrderStatusFilterListener {
                    // A new status selection resets paging to the first page.
                    viewModel.updateStatusIdList(it)
                    loadData(true)
                }
                .onCreateView()
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        }
        mOrderStatusFilterDialog?.show()
    }

    private fun showPickAddressFilterPopup(view: View) {
        if (mPickAddressFilterDialog == null) {
            mPickAddressFilterDialog = PickAddressFilterDialog(requireContext())
                .onCreateView()
                .setPickAddressListener {
                    // Only the first picked address is used; an empty pick clears the address
                    // filter to null.
                    viewModel.mAddressId = if (it.isEmpty()) null else it[0]
                    loadData(true)
                }
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        }
        mPickAddressFilterDialog?.show()
    }

    private fun showPickTypeTransactionFilterDialog(view: View) {
        if (mPickTransactionFilterDialog == null) {
            mPickTransactionFilterDialog = PickTypeTransactionFilterDialog(requireContext())
                .onCreateView()
                .setPickAddressListener {
                    // The chosen transaction-type keys go to the view model, then paging restarts
                    // from the first page.
                    viewModel.updatePaymentKeyList(it)
                    loadData(true)
                }
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        }
        mPickTransactionFilterDialog?.show()
    }

    /**
     * mIsRefresh is set before the request so the observer can tell a first-page result from a
     * next-page result; false asks for the next page.
     */
    private fun loadData(isRefresh: Boolean) {
        mIsRefresh = isRefresh
        viewModel.loadData(isRefresh, mWithdrawId)
    }

    private fun setupAdapter() {
        binding.srlTransaction.setRefreshHeader(GhtkRefreshHeader(context))
        binding.srlTransaction.setOnRefreshListener {
            loadData(true)
        }
        binding.srlTransaction.setOnLoadMoreListener {
            loadData(false)
        }
        // Init Adapter
        activity?.let {
            // Created only while attached to an activity; otherwise mAdapter stays null and the
            // list is never filled.
            mAdapter = WithdrawTransactionAdapter(it)

            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.rvTransaction.layoutManager = layoutManager
            binding.rvTransaction.adapter = mAdapter

            mAdapter?.setOnItemClickListener { transaction, _ ->
                if (transaction != null) {
                    // Any local receiver registered for this action handles the detail display.
                    val intent = Intent("SHOW_DETAIL_TRANSACTION")
                    // Only the id is copied into a new TransactionWallet, which is sent as JSON
                    // under EXTRAS_TRANSACTION_WALLET.
                    val transactionWallet = TransactionWallet().apply {
                        id = transaction.id
                    }
                    val bundle = Bundle().apply {
                        putString(
                            "EXTRAS_TRANSACTION_WALLET",
                            Gson().toJson(transactionWallet)
                        )
                    }
                    intent.putExtras(bundle)
                    // The broadcast is dropped if the fragment no longer has a context.
                    context?.let { ctx ->
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
                    }
                }
            }
        }
    }

    fun showPopupExcel(url: String?) {
        // The URL is formatted into the message resource, so it is shown to the user before
        // anything is opened.
        showConfirmDialog(
            message = getString(R.string.download_file_transaction, url),
            actionOk = DialogMessageGchatAction {
                if (url != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // The selector limits resolution to apps in the browser category, so the URL
                    // opens in a browser rather than in another app that handles the link.
                    intent.selector =
                        Intent.makeMainSelectorActivity(
                            Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_BROWSER
                        )
                    startActivity(intent)
                }
            }
        )
    }
}
