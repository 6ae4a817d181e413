/*
 * Shows a bottom sheet where the user checks which pickup addresses to filter orders by, and hands
 * the chosen ids to a callback on Apply. The caller passes the current selection and the callback
 * through newInstance before the sheet is shown. Once the view exists, the list is loaded from one
 * of two controllers depending on the shop type in SharedPrefOrder. The results become filter
 * items with a select-all item first, and are pushed into the adapter. Taps keep that first item
 * in step with the others, and Apply turns the checks back into an id list.
 */
package com.bradenex.orderprocess.neworderv3.fragment.filter.warehouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentFilterPickAddressBinding
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController
import com.bradenex.orderprocess.fragment.ordermarketplace.controller.FilterOrderController
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PickAddressMp
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.filter.OrderFilterAdapter
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.review.OrderFilterItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.apache.commons.lang3.math.NumberUtils

class WarehouseFilterBottomSheetDialog : BottomSheetDialogFragment() {

    private var mBinding: FragmentFilterPickAddressBinding? = null
    private var mController: B2CExportExcelController? = null
    private var mMarketPlaceController: FilterOrderController? = null

    private var mAddressAdapter: OrderFilterAdapter? = null
    /**
     * Starts empty and is replaced by updateAddress once a load succeeds; the click handler,
     * isCheckAll and getPickAddressIdList all read and change it in place.
     */
    private var mAddressList: List<OrderFilterItem> = ArrayList()
    /**
     * Ids selected before the sheet opened; null or empty means no narrowing, so every loaded item
     * starts checked.
     */
    private var mAddressIdList: List<String>? = null

    // Key of the "select all" item
    private val ALL = "-111"

    companion object {
        @JvmStatic
        fun newInstance(
            addressIdList: List<String>,
            onResult: ((List<String>) -> Unit)? = null
        ): WarehouseFilterBottomSheetDialog {
            val fragment = WarehouseFilterBottomSheetDialog()
            // The selection and callback are kept in plain fields that getAddressList and the
            // Apply listener read later.
            fragment.mAddressIdList = addressIdList
            fragment.mOnResult = onResult

            return fragment
        }
    }


    private var mOnResult: ((List<String>) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_filter_pick_address, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog?)?.apply {
            // The sheet opens fully expanded and dragging does not move or close it; the close
            // icon and Apply dismiss it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        mBinding = DataBindingUtil.bind(view)
        // The adapter is attached before the load starts, so updateAddress has an adapter to
        // refresh when the callback returns.
        setupAdapter()

        getAddressList()
        initListener()
    }

    fun updateAddress(list: List<OrderFilterItem>) {
        // Both the backing list and the adapter receive the new items, so later toggles through
        // mAddressList affect the rows shown.
        mAddressList = list
        mAddressAdapter?.refreshList(list)
    }

    fun getAddressList() {
        mController = B2CExportExcelController(requireContext())
        mMarketPlaceController = FilterOrderController(requireContext())

        // Marketplace shops filter by marketplace pick addresses, other shops by hubs; both
        // branches put the select-all item at index 0.
        if (SharedPrefOrder.isTypeMarketPlaceShop(context)) {
            mMarketPlaceController?.getPickAddressMp(object : GhtkCallback<List<PickAddressMp>> {
                override fun onSuccess(listAddress: List<PickAddressMp>) {
                    val listResult = ArrayList<OrderFilterItem>()
                    val item = OrderFilterItem(ALL, "Tất cả")

                    // The select-all item starts checked only when the caller passed no prior
                    // selection.
                    if (mAddressIdList == null || mAddressIdList?.isEmpty() == true) {
                        item.isCheck = true
                    }
                    listResult.add(item)

                    listAddress.forEach TempIt@ {
                        listResult.add(
                            OrderFilterItem(
                                (it.id ?: return@TempIt).toInt().toString(), it.fullAddress.orEmpty()
                            ).apply {
                                if (mAddressIdList == null || mAddressIdList?.isEmpty() == true) {
                                    isCheck = true
                                } else {
                                    // With a prior selection, an address is checked when its id as
                                    // text is among the prior ids.
                                    isCheck = mAddressIdList?.contains(it.id.toString()) == true
                                }
                            })
                    }
                    updateAddress(listResult)
                }

                override fun onFailure(message: String) {
                    onLoadFailed(message)
                }

            })
        } else {
            mController?.getHubFancy(object : GhtkCallback<ArrayList<Hub>> {
                override fun onSuccess(hubList: ArrayList<Hub>) {
                    val listResult = ArrayList<OrderFilterItem>()
                    val item = OrderFilterItem(ALL, "Tất cả")

                    if (mAddressIdList == null || mAddressIdList?.isEmpty() == true) {
                        item.isCheck = true
                    }
                    listResult.add(item)
                    if (!hubList.isNullOrEmpty()) {

                        hubList.forEach {
                            // Hubs whose id is not made only of digits are left out;
                            // NumberUtils.isDigits is also false for null or empty ids.
                            if (NumberUtils.isDigits(it.id)) {
                                listResult.add(
                                    OrderFilterItem(it.id, it.fullAddressV2).apply {
                                        if (mAddressIdList == null || mAddressIdList?.isEmpty() == true) {
                                            isCheck = true
                                        } else {
                                            isCheck =
                                                mAddressIdList?.contains(it.id) == true
                                        }
                                    }
                                )
                            }
                        }
                    }
                    updateAddress(listResult)

                }

                override fun onFailure(message: String) {
                    onLoadFailed(message)
                }
            })
        }

    }

    // Without a loaded list, Apply would report every address as selected, so it is disabled.
    private fun onLoadFailed(message: String) {
        mBinding?.tvApply?.isEnabled = false
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    private fun setupAdapter() {
        mAddressAdapter = OrderFilterAdapter(mAddressList, requireContext()).apply {
            setOnItemClickListener { item, position ->
                if (item?.key == ALL) {
                    // Every item, select-all included, is set to the opposite of select-all's
                    // current state; if it was checked, all rows become unchecked.
                    val isCheckAll = item.isCheck
                    mAddressList.forEachIndexed { index, _ ->
                        mAddressList[index].isCheck = !isCheckAll
                    }
                    mAddressAdapter?.notifyDataSetChanged()
                } else {
                    item?.isCheck = !(item?.isCheck ?: false)
                    mAddressAdapter?.notifyItemChanged(position)
                    // Index 0 holds select-all, and it is re-derived after each single toggle.
                    // Example: with three addresses all checked, tapping B unchecks it, isCheckAll
                    // returns false and index 0 is unchecked; tapping B again makes it true.
                    mAddressList[0].isCheck = this@WarehouseFilterBottomSheetDialog.isCheckAll()
                    mAddressAdapter?.notifyItemChanged(0)
                }
            }
        }
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding?.rvAddress?.layoutManager = manager
        mBinding?.rvAddress?.adapter = mAddressAdapter
    }

    private fun initListener() {
        mBinding?.imvClose?.setOnClickListener {
            dismiss()
        }

        mBinding?.tvApply?.setOnClickListener {
            // The callback gets the id list before the sheet closes; with no callback, Apply only
            // closes the sheet.
            mOnResult?.invoke(getPickAddressIdList())
            dismiss()
        }


    }

    /**
     * Skips the select-all item and returns true when every address is checked, which also holds
     * when the list has no addresses.
     */
    private fun isCheckAll(): Boolean {
        for (item in mAddressList) {
            if (item.key != ALL) {
                if (!item.isCheck) {
                    return false
                }
            }
        }
        return true
    }

    // An empty result means every address is selected
    private fun getPickAddressIdList(): List<String> {
        // Example: with A and C checked, the result is [A, C]; with select-all checked, it is
        // empty. A list with nothing checked also gives an empty result.
        val list = mAddressList.filter { it.isCheck }.map { it.key }
        return if (list.contains(ALL)) ArrayList() else list
    }
}
