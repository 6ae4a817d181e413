/*
 * A full-screen dialog fragment that shows one wallet transaction and acts as the View for a
 * DetailTransactionPresenter. setupDataBinding fills the lateinit binding, which setupViews and
 * every view method use, so it has to run first. setupViews then creates the presenter from
 * transactionWallet and wires the refresh layout and recycler to it. After that, the presenter
 * drives the screen through updateData, the refresh and load-more setters, showTextNoData,
 * updateViewCskh and showProcess.
 */
package com.bradenex.orderprocess.fragment.Wallet.DetailTransaction.detail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.bradenex.base.BaseDialogFragment2
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentDetailTransactionBinding
import com.bradenex.orderprocess.fragment.Wallet.DetailTransaction.DetailTransactionContract
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.RecyclerUtils

class DetailTransactionFragment : BaseDialogFragment2(), DetailTransactionContract.View {
    private lateinit var binding: FragmentDetailTransactionBinding
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_transaction
    }

    override fun setupViews(view: View) {
        // The presenter is given transactionWallet at this moment, so the field has to be set
        // before the views are set up.
        mPresenter = DetailTransactionPresenter.newInstance(this, transactionWallet)
        if (transactionWallet != null) {
            // This fixed title applies only when a wallet was passed in; updateData later replaces
            // it with a specific one.
            binding.textTitle.setText("Chi tiết giao dịch")
        }
        setupRecyclerView()

        initListener()
    }

    override fun setupDataBinding(rootView: View) {
        // bind returns null when rootView is not the root of a data-binding layout, and !! turns
        // that into a NullPointerException.
        binding = DataBindingUtil.bind<FragmentDetailTransactionBinding>(rootView)!!
    }

    override fun startPresent() {
    }

    private fun initListener() {
        binding.btnChat.setShowConfirmDialog(false)

        // Close finishes the whole hosting activity, not only this dialog.
        binding.btnClose.setOnClickListener { v: View? ->
            activity?.finish()
        }
    }

    private fun setupRecyclerView() {

        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        // A pull-to-refresh hands reloading to the presenter; the presenter later ends the
        // animation through setOnRefresh(false).
        binding.refreshLayout.setOnRefreshListener {
            mPresenter?.refreshData()
        }
        RecyclerUtils.setupVerticalRecyclerView(context, binding.rvWallet)
        // If the presenter is null, the list gets no adapter and the adapter keeps no reference to
        // this fragment.
        binding.rvWallet.setAdapter(mPresenter?.getAdapterTransactionDetail())
        mPresenter?.getAdapterTransactionDetail()?.holderFragment = this
    }

    override fun needTranslationAnimation(): Boolean {
        return false
    }

    /**
     * true starts the refresh indicator from code, and false stops one that is running.
     */
    override fun setOnRefresh(isRefresh: kotlin.Boolean) {
        if (isRefresh) {
            binding.refreshLayout.autoRefresh()
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun setOnLoadMore(isLoadMore: kotlin.Boolean) {
        if (isLoadMore) {
            binding.refreshLayout.autoLoadMore()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun setEnableLoadMore(isEnable: kotlin.Boolean) {
        // Controls whether the layout offers the load-more gesture at all; setOnLoadMore only
        // starts or stops it.
        binding.refreshLayout.setEnableLoadMore(isEnable)
    }

    var mPresenter: DetailTransactionPresenter? = null
    var transactionWallet: TransactionWallet? = null

    override fun updateData(data: TransactionWallet) {
        // COD withdrawals are titled with their report id
        if (data.getSubTransCode() == "ecom_cod_withdrawal") {
            binding.textTitle.setText(data.getReportId())
        } else {
            // Any other transaction is titled with its id, so id 123 gives "Chi tiết GD 123".
            binding.textTitle.setText("Chi tiết GD " + data.getId())
        }


    }

    /**
     * The list is shown only when the presenter returns a non-empty package list; a null
     * presenter, a null list or an empty list shows the no-data text.
     */
    fun showTextNoData() {
        val listPackage = mPresenter?.getListPackage()
        if (listPackage != null && !listPackage.isEmpty()) {
            binding.textNoData.visibility = View.GONE
            binding.rvWallet.visibility = View.VISIBLE
        } else {
            binding.textNoData.visibility = View.VISIBLE
            binding.rvWallet.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the whole chat row; hidden rows take no layout space because GONE is used.
     */
    fun updateViewCskh(isVisible: kotlin.Boolean) {
        binding.rlChat.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    fun showProcess(isShow: kotlin.Boolean) {
        showProgressDialog(isShow)
    }

    companion object {
        fun newInstance(): DetailTransactionFragment {
            return DetailTransactionFragment()
        }
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }
}
