/*
 * Shows one stock-check bill in a dialog sized by the base class's width and height hooks.
 * `newInstance` puts the bill id in the arguments, and `setupViews` passes it to the view model.
 * It then builds both lists and subscribes to the view model's LiveData. The `billDetail` observer
 * fills the product list, the totals, the deviation and the report-or-waiting state, while
 * `billInfo` feeds the info rows.
 */
package com.bradenex.product.ui.billcheck.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.product.R
import com.bradenex.product.databinding.FragmentBillCheckDetailBinding
import com.bradenex.product.ui.billcheck.adapter.BillInfoAdapter
import com.bradenex.product.ui.billcheck.adapter.ProductCheckAdapter
import com.bradenex.shopbase.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class BillCheckDetailFragment :
    Hilt_BillCheckDetailFragment<FragmentBillCheckDetailBinding, BillCheckDetailViewModel>() {

    /**
     * Assigned in `setupAdapter`, so the `?.` calls before that do nothing.
     */
    private var mInfoAdapter : BillInfoAdapter? = null
    private var mProductAdapter : ProductCheckAdapter? = null

    companion object {
        /**
         * Argument key written by `newInstance` and read back by `loadData`.
         */
        private const val BILL_CHECK_ID = "BILL_CHECK_ID"

        @JvmStatic
        fun newInstance(billId: Long): BillCheckDetailFragment {
            val fragment = BillCheckDetailFragment()
            var bundle = Bundle()
            bundle.putLong(BILL_CHECK_ID, billId)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun getLayoutId() = R.layout.fragment_bill_check_detail

    private val viewModel: BillCheckDetailViewModel by viewModels()
    override fun getMViewModel() = viewModel

    override fun setWidth(): Float = 1f

    override fun setHeight(): Float = 1f

    /**
     * Observers are attached after the adapters exist, so the first value LiveData delivers
     * reaches the lists.
     */
    override fun setupViews(view: View) {
        initView()
        initListener()
        loadData()
        setupAdapter()
        subscribeObserver()
    }

    fun subscribeObserver() {
        viewModel.billInfo.observe(this) {
            it?.run {
                mInfoAdapter?.refreshList(this)
            }
        }

        viewModel.billDetail.observe(this) {
            // An empty product list leaves any rows already shown unchanged.
            if (it.products.isNotEmpty()) mProductAdapter?.refreshList(it.products)
            //set the value total info
            dataBinding.tvSysAmount.text = it.totalSysNumber.toString()
            // Actual count minus broken total, for example 10 - 2 shows "8".
            dataBinding.tvOriginal.text = (it.totalActualNumber - it.breakTotal).toString()
            dataBinding.tvBreak.text = it.breakNumber.toString() + " SP"

            // Only the sign picks the shown field. For example, actual 8 + broken 1 - system 10 =
            // -1, so `lessNumber` is shown.
            val total = it.totalActualNumber + it.breakNumber - it.totalSysNumber
            if(total < 0){
                dataBinding.tvDeviant.text = it.lessNumber.toString() + " SP"
            }
            else if(total > 0){
                dataBinding.tvDeviant.text = it.overNumber.toString() + " SP"
            }
            else{
                dataBinding.tvDeviant.text = 0.toString() + " SP"
            }

            // Only the exact string "STATUS_DONE" shows the report group; any other status shows
            // the waiting text.
            if(it.status == "STATUS_DONE"){
                dataBinding.grReport.visibility = View.VISIBLE
                dataBinding.tvWait.visibility = View.GONE
            }
            else{
                dataBinding.grReport.visibility = View.GONE
                dataBinding.tvWait.visibility = View.VISIBLE
            }
        }
    }

    private fun setupAdapter() {
        activity?.run {
            mInfoAdapter = BillInfoAdapter(this)
            // The layout manager is created only when the adapter is non-null, which holds right
            // after construction.
            val layoutManager = mInfoAdapter?.let { LinearLayoutManager(this, RecyclerView.VERTICAL, false) }

            dataBinding.rvInfo.layoutManager = layoutManager
            dataBinding.rvInfo.adapter = mInfoAdapter


            mProductAdapter = ProductCheckAdapter(this)
            val productLayoutManager = mProductAdapter?.let { LinearLayoutManager(this, RecyclerView.VERTICAL, false) }

            dataBinding.rvProducts.layoutManager = productLayoutManager
            dataBinding.rvProducts.adapter = mProductAdapter
        }
    }

    private fun loadData() {
        // With no arguments nothing is fetched. A bundle without the key yields 0 from `getLong`.
        arguments?.run {
            viewModel.getDetailBill(
                getLong(BILL_CHECK_ID)
            )
        }
    }


    private fun initListener() {

        dataBinding.icClose.setOnClickListener {
            this.dismiss()
        }

        // Flips the expansion flag and redraws every row, since the row count or content may
        // change.
        dataBinding.icExpandingInfo.setOnClickListener {
            mInfoAdapter?.run {
                this.isExpanding = isExpanding.not()
                this.notifyDataSetChanged()
            }
        }
    }

    private fun initView() {
    }

}
