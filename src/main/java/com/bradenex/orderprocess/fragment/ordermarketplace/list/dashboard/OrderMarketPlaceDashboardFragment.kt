/*
 * Shows a dialog listing marketplace orders, built from either a ready list of package IDs or a
 * numeric action type passed in the arguments. With a list, initData writes it straight into the
 * view model. With an action type, it maps the type to report names and calls the view model's
 * getReport. The observer on packageIdList then renders whatever list the view model publishes,
 * either by swapping in a child OrderMarketPlaceFragment or by showing the empty-state text. Build
 * instances with the newInstance factories so the argument keys match what initData reads.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentOrderMarketPlaceDashboardBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceFragment
import com.bradenex.orderprocess.`object`.DashBoardObj
import com.google.gson.Gson
import kotlin.reflect.KClass

class OrderMarketPlaceDashboardFragment : BaseDialogFragment<OrderMarketPlaceDashboardViewModel, FragmentOrderMarketPlaceDashboardBinding>() {
    override var clazz: KClass<OrderMarketPlaceDashboardViewModel> =
        OrderMarketPlaceDashboardViewModel::class
    override val idLayout = R.layout.fragment_order_market_place_dashboard

    var packageIDs = ""
    override fun doViewCreated(view: View) {
        initData()
        binding.imvClose.setOnClickListener { dismiss() }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Each non-empty emission replaces the child list fragment, passing the IDs as a JSON
        // string. An empty list hides the container and shows the no-data text instead.
        viewModel.packageIdList.observe(this, Observer {
            if (it.isNotEmpty()) {
                binding.flContainerOrder.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.GONE

                // The list is serialized as a JSON array, e.g. ["a","b"]. A new child is created
                // on every emission, and replace drops the previous one from the container.
                var orderFragment = OrderMarketPlaceFragment.newInstance(
                    Gson().toJson(it),
                    true,
                    null
                )
                childFragmentManager.beginTransaction()
                    .replace(binding.flContainerOrder.id, orderFragment)
                    .commit()
            } else {
                binding.flContainerOrder.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
            }
        })
    }

    private fun initData() {
        // A package ID list in the arguments takes priority. Because the let block ends in return,
        // which leaves initData entirely, the elvis branch below runs only when getStringArrayList
        // gives null.
        arguments?.getStringArrayList(EXTRA_LIST_ID)?.let {
            // Writing the backing value directly publishes the list without a report request, and
            // the observer then renders it.
            viewModel._packageIdList.value = it
            binding.tvTitle.text = "Danh sách đơn hàng"
            return
        } ?: arguments?.let {
            // getInt yields 0 when EXTRA_DATA is missing; 0, like any type not listed below,
            // matches no branch and leaves the three strings empty.
            val actionType = it.getInt(EXTRA_DATA)
            var dataRequest = ""
            var keyResponse = ""
            var methodShipper = ""
            // optional second report and key, only requested for some action types
            var subDataRequest: String? = null
            var subKeyResponse: String? = null
            // Each branch sets the title plus a report name, a response key and a method string.
            // Types 2, 4, 12, 13, 14, 30 and 31 take their title from getTextTitleOld; 23, 28, 29
            // and 32 use getTextTitle.
            when(actionType){
                2 -> { //don hang lay hang cham
                    binding.tvTitle.text = DashBoardObj.getTextTitleOld(actionType)
                    dataRequest = "delayNotPickReportData"
                    keyResponse = "data"
                    methodShipper = "delay"
                }
                4 -> {// don hang dang giao
                    binding.tvTitle.text = DashBoardObj.getTextTitleOld(actionType)
                    dataRequest = "deliveringReportData"
                    keyResponse = "done"
                    methodShipper = "deliver"
                }
                12 -> {//Hang chuan bi hoan
                    binding.tvTitle.text = DashBoardObj.getTextTitleOld(actionType)
                    dataRequest = "waitingToReturnReportData"
                    keyResponse = "waitingToReturn"
                    methodShipper = "returning"
                }
                13 -> { //Hang dang hoan
                    binding.tvTitle.text = DashBoardObj.getTextTitleOld(actionType)
                    dataRequest = "returningReportData"
                    keyResponse = "returning"
                    methodShipper = "returning"
                }
                14 -> {//Hang hoan
                    binding.tvTitle.text = DashBoardObj.getTextTitleOld(actionType)
                    dataRequest = "returnedReportData"
                    keyResponse = "returnedPackages"
                    methodShipper = "returning"
                }
                // Only type 23 also sets the sub request and sub key, so getReport receives
                // non-null values for them here and null for every other type.
                23 -> {
                    binding.tvTitle.text = DashBoardObj.getTextTitle(actionType)
                    dataRequest = "incurredReportData"
                    keyResponse = "data"
                    methodShipper = "pick"
                    subDataRequest = "pickingReportData"
                    subKeyResponse = "done"
                }
                28 -> {// don hang cham lay hang
                    binding.tvTitle.text = DashBoardObj.getTextTitle(actionType)
                    dataRequest = "delayReportData"
                    keyResponse = "delay"
                    methodShipper = "delay"
                }
                29 -> {//don hang chua xu ly
                    binding.tvTitle.text = DashBoardObj.getTextTitle(actionType)
                    dataRequest = "deliveringReportData" //dang giao hang
                    keyResponse = "notProcessed"
                    methodShipper = "deliver"
                }
                30 -> { //hang phát hoàn thất bại
                    binding.tvTitle.text = DashBoardObj.getTextTitleOld(actionType)
                    dataRequest = "returnFailReportData"
                    keyResponse = "returnFail"
                    methodShipper = "returning"
                }
                31 -> { //hang gia han
                    binding.tvTitle.text = DashBoardObj.getTextTitleOld(actionType)
                    dataRequest = "requestReportData"
                    keyResponse = "requestReport"
                    methodShipper = "returning"
                }
                32 -> {// don hang cho chuyen hoan
                    binding.tvTitle.text = DashBoardObj.getTextTitle(actionType)
                    dataRequest = "waitTransferReportData"
                    keyResponse = "data"
                    methodShipper = "deliver"
                }
            }
            // Every branch sets all three strings together, so this check is true exactly when
            // actionType matched a case. Otherwise no request is made and the title is left
            // unchanged.
            if (dataRequest != "" && keyResponse != "" && methodShipper != "") {
                viewModel.getReport(
                    methodShipper,
                    dataRequest,
                    keyResponse,
                    subDataRequest,
                    subKeyResponse
                )
            }
        }
    }

    /**
     * setHeight and setWidth both return 1f to BaseDialogFragment, which applies the value to the
     * dialog.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    companion object {
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_LIST_ID = "EXTRA_LIST_ID"
        /**
         * Each factory sets only one argument key (the action type under EXTRA_DATA or the ID list
         * under EXTRA_LIST_ID), so initData follows exactly one path.
         */
        @JvmStatic
        fun newInstance(typeId: Int) =
            OrderMarketPlaceDashboardFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_DATA, typeId)
                }
            }

        @JvmStatic
        fun newInstance(idPackages: ArrayList<String>) =
            OrderMarketPlaceDashboardFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(EXTRA_LIST_ID ,idPackages)
                }
            }

    }
}
