/*
 * Shows a full-screen dialog that lists return orders for the status passed in its arguments, with
 * pull-to-refresh and paged load-more. doViewCreated sets up the refresh layout and adapter,
 * observes the view model, wires the buttons, and then starts the first load. loadData records
 * whether the next result should replace the list. The returnOrderList observer reads that flag
 * and clears it, so each emission either replaces or appends items. Tapping an item sends a local
 * "SHOW_BILL" broadcast carrying the bill's id, code and approval time.
 */
package com.bradenex.orderprocess.fragment.returnorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentReturnOrderListBinding
import com.bradenex.orderprocess.fragment.sessionorder.search.SearchOrderReturnFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import kotlin.reflect.KClass

class ReturnOrderListFragment : BaseDialogFragment<ReturnOrderListViewModel, FragmentReturnOrderListBinding>() {

    companion object {

        const val EXTRA_DATA = "EXTRA_DATA"

        @JvmStatic
        fun newInstance(type: String): ReturnOrderListFragment {
            return ReturnOrderListFragment().apply {
                // initData copies this type into viewModel.mStatus before the first load.
                arguments = bundleOf(EXTRA_DATA to type)
            }
        }
    }

    private var mAdapter: ReturnOrderAdapter? = null
    private var mIsRefresh = true

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setHeight(): Float {
        return 1.0f
    }

    override var clazz: KClass<ReturnOrderListViewModel> = ReturnOrderListViewModel::class
    override val idLayout: Int
        get() = R.layout.fragment_return_order_list

    override fun doViewCreated(view: View) {
        setupAdapter()
        subscribeObserve()
        initListener()
        initData()
    }

    private fun setupAdapter() {
        binding.srlOrder.setRefreshHeader(GhtkRefreshHeader(context))
        binding.srlOrder.setOnRefreshListener {
            loadData(true)
        }
        binding.srlOrder.setOnLoadMoreListener {
            loadData(false)
        }
        // The adapter and layout manager are set only when an activity is attached; otherwise
        // mAdapter stays null and the safe calls below skip list updates.
        activity?.let { activity ->
            mAdapter = ReturnOrderAdapter(activity)
            mAdapter?.setOnItemClickListener { item, position ->
                Intent().apply {
                    action = "SHOW_BILL"

                    val bundle = Bundle()
                    // Each extra is added only when its field is non-null, so receivers may find
                    // some keys absent.
                    item?.id?.let { bundle.putInt("bill_id", it) }
                    item?.code?.let { bundle.putString("bill_code", it) }
                    item?.approvedAt?.let { bundle.putLong("bill_approved_at", it) }
                    putExtras(bundle)
                    context?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(this)
                    }
                }
            }
            val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvOrder.layoutManager = linearLayoutManager
            binding.rvOrder.adapter = mAdapter
        }
    }

    private fun subscribeObserve() {
        viewModel.returnOrderList.observe(this, {
            binding.srlOrder.setEnableLoadMore(it.isNotEmpty())
            // This overrides the previous call: load-more stays enabled only for a full page. For
            // example, if PER_PAGE_DEFAULT were 20, a page of 20 keeps it on and a page of 7 turns
            // it off.
            binding.srlOrder.setEnableLoadMore(it.size == viewModel.PER_PAGE_DEFAULT)
            if (mIsRefresh) {
                binding.srlOrder.finishRefresh()
                mAdapter?.refreshList(it)
                // Clearing the flag makes later emissions append until the next refresh sets it
                // again.
                mIsRefresh = false
                // The empty-state text is updated only on refresh results, not on appended pages.
                binding.tvNoData.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                mAdapter?.addItems(it)
            }
        })

        viewModel.isShowLoading.observe(this, {
            it?.let {
                if (it) {
                    binding.srlOrder.autoLoadMore()
                } else {
                    binding.srlOrder.finishLoadMore()
                }
            }
        })
    }

    private fun initListener() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.imvSearch.setOnClickListener {
            showDialogFragment(SearchOrderReturnFragment.newInstance())
        }
    }

    private fun initData() {
        arguments?.getString(EXTRA_DATA)?.let {
            viewModel.mStatus = it
        }
        loadData(true)
    }

    /**
     * Only a refresh sets the flag; load-more leaves it false, so its result is appended.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mIsRefresh = true
        }
        viewModel.getRefundBill(isRefresh)
    }
}
