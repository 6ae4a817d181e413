/*
 * Shows a dialog that lists invoices, driven by InvoiceListViewModel. On creation it wires the
 * refresh layout and the adapter, requests the first load, then sets up the back, filter and
 * search controls. Search text is stored in viewModel.mSid and the chosen status in
 * viewModel.mStatus, and each change is followed by a refreshing load. The view model's
 * invoiceDisplayList and isShowLoading LiveData then update the adapter, the empty label and the
 * refresh and load-more indicators. Tapping a row opens DetailInvoiceDialogFragment for that
 * invoice.
 */
package com.bradenex.orderprocess.fragment.invoice

import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentInvoiceListBinding
import com.bradenex.orderprocess.fragment.filter.VatStatusFilterDialog
import com.bradenex.orderprocess.fragment.invoice.detail.DetailInvoiceDialogFragment
import com.bradenex.orderprocess.`object`.VatStatus
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.ui.views.EasyDialog

import kotlin.reflect.KClass

class InvoiceListDialogFragment : BaseDialogFragment<InvoiceListViewModel, FragmentInvoiceListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): InvoiceListDialogFragment {
            return InvoiceListDialogFragment()
        }
    }

    override val idLayout: Int
        get() = R.layout.fragment_invoice_list

    override var clazz: KClass<InvoiceListViewModel> = InvoiceListViewModel::class

    override fun setWidth(): Float = 1.0f

    override fun setHeight(): Float = 1.0f

    private var mAdapter: InvoiceAdapter? = null

    private var mInvoiceStatusDialog: EasyDialog? = null

    /**
     * setupAdapter runs before initData so that mAdapter exists when the first list arrives;
     * otherwise the null-safe refreshList call would skip that list. Focus is first moved from the
     * search field to the container.
     */
    override fun doViewCreated(view: View) {
        binding.edtSearch.clearFocus()
        binding.clContainer.requestFocus()
        setupAdapter()
        initData()
        initListener()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Each new list turns load-more on or off according to viewModel.isLoadMore, ends any
        // refresh animation, replaces the adapter contents, and shows tvNoData only when the list
        // is empty.
        viewModel.invoiceDisplayList.observe(this) {
            binding.srlInvoice.setEnableLoadMore(viewModel.isLoadMore())
            binding.srlInvoice.finishRefresh()
            mAdapter?.refreshList(it)
            binding.tvNoData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // A true value starts the load-more indicator through autoLoadMore and false finishes it;
        // null values are ignored.
        viewModel.isShowLoading.observe(this) {
            it?.let {
                if (it) {
                    binding.srlInvoice.autoLoadMore()
                } else {
                    binding.srlInvoice.finishLoadMore()
                }
            }
        }
    }

    private fun setupAdapter() {
        binding.srlInvoice.setRefreshHeader(GhtkRefreshHeader(context))
        // Pull-to-refresh reloads with true, while load-more passes false so the view model does
        // not refresh.
        binding.srlInvoice.setOnRefreshListener {
            loadData(true)
        }
        binding.srlInvoice.setOnLoadMoreListener {
            loadData(false)
        }
        // The adapter and layout manager are created only while the fragment has an activity.
        activity?.let { activity ->
            mAdapter = InvoiceAdapter(activity)
            val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvInvoice.apply {
                layoutManager = linearLayoutManager
                adapter = mAdapter
            }
            mAdapter?.setOnItemClickListener { item, position ->
                item?.let {
                    // Wallet invoices are opened by sid and other invoices by id; if that value is
                    // null, no detail dialog opens. For example, a wallet invoice with a sid opens
                    // DetailInvoiceDialogFragment with that sid and isWalletType true.
                    val invoiceID = if (it.isWalletType) {
                        it.sid
                    } else {
                        it.id
                    }
                    invoiceID?.let { invoiceId ->
                        showDialog(DetailInvoiceDialogFragment.newInstance(invoiceId, it.isWalletType))
                    }
                }
            }
        }
    }

    private fun initData() {
        loadData(true)
    }

    private fun initListener() {
        binding.imvBack.setOnClickListener {
            this.dismiss()
        }
        binding.llFilter.setOnClickListener {
            showInvoiceStatusPopup()
        }
        // The search button and the keyboard search action both store the current text as mSid and
        // refresh the list.
        binding.imvSearch.setOnClickListener {
            viewModel.mSid = binding.edtSearch.text.toString()
            loadData(true)
        }
        binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only IME_ACTION_SEARCH is consumed by returning true; other actions return
                // false, so their default handling still runs.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        v?.let {
                            viewModel.mSid = v.text.toString()
                            loadData(true)
                        }
                        return true
                    }
                    else -> return false
                }
            }
        })
    }

    /**
     * The same flag is passed as both view model arguments.
     */
    private fun loadData(isRefresh: Boolean) {
        viewModel.loadData(isRefresh, isRefresh)
    }

    private fun showInvoiceStatusPopup() {
        // The filter popup is built on first use and reused on later taps, keeping its listener
        // and styling.
        if (mInvoiceStatusDialog == null) {
            mInvoiceStatusDialog = VatStatusFilterDialog(requireContext()).onCreateView().setListener(object : VatStatusFilterDialog.VatStatusListener {
                override fun onVatStatus(item: VatStatus) {
                    // The selected VatStatus is matched to the first InvoiceStatusEnum with the
                    // same keyInvoice, and the return leaves onVatStatus after that match. If
                    // nothing matches, the label, the filter and the list stay unchanged.
                    InvoiceStatusEnum.values().forEach {
                        if (it.keyInvoice == item.keyInvoice) {
                            binding.tvFilter.text = it.statusName
                            viewModel.mStatus = it
                            loadData(true)
                            return
                        }
                    }
                }

            }).setLocationByAttachedView(binding.llFilter).setGravity(Gravity.BOTTOM)
                    .setTouchOutsideDismiss(true).setMatchParent(false).setBackgroundColor(Color.WHITE)
                    .setOutsideColor(Color.parseColor("#85000000")).setAnimationAlphaShow(100, 0.0f, 1.0f).setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        }
        mInvoiceStatusDialog?.show()
    }
}
