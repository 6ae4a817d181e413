/*
 * Shows a full-screen dialog that lists pickup addresses vertically and has a back button that
 * closes it. When the view is created, it builds the adapter, wires the back button and subscribes
 * to the view model's address list. Only after that does it ask the view model to load, so the
 * first result reaches an adapter that already exists.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.address

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentWarehouseManagementMpBinding

import kotlin.reflect.KClass

class WarehouseManagementMpFragment: BaseDialogFragment<WarehouseManagementMpViewModel, FragmentWarehouseManagementMpBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = WarehouseManagementMpFragment()
    }

    /**
     * Null until setupAdapter runs. It stays null if no activity is attached, and then the safe
     * call drops any lists that arrive.
     */
    private var mAdapter: WarehouseMarketPlaceAdapter? = null

    override var clazz: KClass<WarehouseManagementMpViewModel> = WarehouseManagementMpViewModel::class

    override val idLayout: Int = R.layout.fragment_warehouse_management_mp

    override fun doViewCreated(view: View) {
        setupAdapter()
        initListener()
        subscribeObserve()
        initData()
    }

    private fun setupAdapter() {
        // The adapter and layout manager are created only when an activity is attached; otherwise
        // the list has no adapter.
        activity?.let { activity ->
            val context = activity as Context
            mAdapter = WarehouseMarketPlaceAdapter(context)
            val rvAddress = binding.rvAddress
            rvAddress.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvAddress.adapter = mAdapter
        }
    }

    private fun initListener() {
        binding.imvBack.setOnClickListener {
            dismiss()
        }
    }

    private fun subscribeObserve() {
        viewModel.pickAddressMpList.observe(this) {
            mAdapter?.refreshList(it)
        }
    }

    private fun initData() {
        viewModel.getPickAddress()
    }

    override fun setHeight(): Float {
        return 1F
    }

    override fun setWidth(): Float {
        return 1F
    }
}
