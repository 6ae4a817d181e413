/*
 * Runs a bottom-sheet filter where the user ticks order statuses and order types, then returns the
 * chosen keys to the caller. The caller passes in the current selection and a result callback
 * through newInstance. When the view is created, the sheet binds the layout and attaches two
 * adapters to their lists. It then fills both lists from enums, with the type list depending on
 * whether the shop is a marketplace shop. Each list's row 0 acts as an "all" row that stays in
 * sync with the other rows, and Apply turns the ticked rows into key lists, where an empty list
 * means everything.
 */
package com.bradenex.orderprocess.neworderv3.fragment.filter.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentFilterOrderBinding
import com.bradenex.orderprocess.neworderv3.fragment.filter.OrderFilterAdapter
import com.bradenex.orderprocess.`object`.OrderStatusFilterEnum
import com.bradenex.orderprocess.`object`.OrderTypeFilterEnum
import com.bradenex.orderprocess.`object`.OrderTypeMPFilterEnum
import com.bradenex.orderprocess.`object`.review.OrderFilterItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderFilterBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            statusIdList: List<String>,
            typeIdList: List<String>,
            onResult : ((List<String>?, List<String>?) -> Unit)? = null
        ) : OrderFilterBottomSheetDialog {
            // The selection and callback are assigned straight to fields on the new instance, not
            // passed through an arguments Bundle. A null list leaves nothing ticked, while an
            // empty list ticks every row.
            val dialog = OrderFilterBottomSheetDialog()
            dialog.mStatusIdList = statusIdList
            dialog.mTypeIdList = typeIdList
            dialog.mOnResult = onResult
            return dialog
        }
    }

    private var mBinding: FragmentFilterOrderBinding? = null

    /**
     * These hold the rows shown by the status and type lists. Row 0 is treated as the "all" row by
     * the click handlers.
     */
    private var mStatusOrderList = mutableListOf<OrderFilterItem>()
    private var mTypeOrderList = mutableListOf<OrderFilterItem>()

    private var mStatusIdList: List<String>? = null
    private var mTypeIdList: List<String>? = null

    private var mOrderStatusAdapter: OrderFilterAdapter? = null
    private var mOrderTypeAdapter: OrderFilterAdapter? = null

    private var mOnResult: ((List<String>?, List<String>?) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_filter_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //lock swipe
        (dialog as BottomSheetDialog?)?.apply {
            behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
        // Binding comes first because both adapter setups attach to views reached through
        // mBinding. The adapters are created before the lists are filled, so the later notify
        // calls have an adapter to refresh.
        mBinding = DataBindingUtil.bind(view)
        setupAdapter()
        initOrderStatusData()
        initListener()
    }

    private fun setupAdapter() {
        setupOrderStatusAdapter()
        setupOrderTypeAdapter()
    }

    private fun setupOrderStatusAdapter() {
        mOrderStatusAdapter = OrderFilterAdapter(mStatusOrderList,requireContext()).apply {
            // Clicking the "all" row sets every row, including itself, to the opposite of the
            // state the "all" row had before the click.
            setOnItemClickListener { item, position ->
                if (item?.key == OrderStatusFilterEnum.TAT_CA.mKey) {
                    // toggling "all" flips every item to the opposite of its current state
                    val check = item.isCheck
                    for(i in mStatusOrderList) {
                        i.isCheck = !check
                    }
                    mOrderStatusAdapter?.notifyDataSetChanged()
                } else {
                    if (item != null) {
                        item.isCheck = !item.isCheck
                    }
                    mOrderStatusAdapter?.notifyItemChanged(position)

                    // After a single row changes, row 0 is recomputed. For example, unticking any
                    // one status unticks "all", and ticking the last unticked one ticks it again.
                    mStatusOrderList[0].isCheck = isCheckAllStatus()
                    mOrderStatusAdapter?.notifyItemChanged(0)
                }
            }
        }

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding?.rvFilterStatus?.run {
            this.layoutManager = layoutManager
            adapter = mOrderStatusAdapter
        }
    }

    private fun setupOrderTypeAdapter() {
        mOrderTypeAdapter = OrderFilterAdapter(mTypeOrderList,requireContext())
        // Marketplace shops get a flag set on the type adapter, and the status adapter never gets
        // it.
        if(SharedPrefOrder.isTypeMarketPlaceShop(requireContext())) {
            mOrderTypeAdapter?.isDisableViewCLick = true
        }
        mOrderTypeAdapter?.apply{
            setOnItemClickListener { item, position ->
                if (item?.key == OrderTypeFilterEnum.TAT_CA.mKey) {
                    val check = item.isCheck
                    for(i in mTypeOrderList) {
                        i.isCheck = !check
                    }
                    mOrderTypeAdapter?.notifyDataSetChanged()
                } else {
                    if (item != null) {
                        item.isCheck = !item.isCheck
                    }
                    mOrderTypeAdapter?.notifyItemChanged(position)

                    // Row 0 is recomputed against OrderTypeFilterEnum's "all" key, even when the
                    // list was built from OrderTypeMPFilterEnum.
                    mTypeOrderList[0].isCheck = isCheckAllType()
                    mOrderTypeAdapter?.notifyItemChanged(0)
                }
            }
        }

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding?.rvFilterType?.run {
            this.layoutManager = layoutManager
            adapter = mOrderTypeAdapter
        }
    }

    /**
     * Statuses are always filled from one enum. Types come from the marketplace enum or the feed
     * enum depending on the shop kind saved in SharedPrefOrder.
     */
    private fun initOrderStatusData() {
        initStatusOrderData()
        if(SharedPrefOrder.isTypeMarketPlaceShop(requireContext())) {
            initTypeDataShopMp()
        } else {
            initTypeDataShopFeed()
        }
        mOrderTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns true only when every row other than "all" is ticked. The "all" row's own state is
     * ignored, and an empty list gives true.
     */
    private fun isCheckAllStatus() : Boolean {
        var check = true
        if(mStatusOrderList.isNotEmpty()) {
            for (item in mStatusOrderList) {
                if(item.key != OrderStatusFilterEnum.TAT_CA.mKey && !item.isCheck) {
                    check = false
                    break
                }
            }
        }
        return check
    }

    private fun isCheckAllType() : Boolean {
        var check = true
        if(mTypeOrderList.isNotEmpty()) {
            for (item in mTypeOrderList) {
                if(item.key != OrderTypeFilterEnum.TAT_CA.mKey && !item.isCheck) {
                    check = false
                    break
                }
            }
        }
        return check
    }

    private fun initListener() {
        mBinding?.imvClose?.setOnClickListener {
            dismiss()
        }

        // Apply reads both selections, passes them to the callback if one was given, and then
        // closes the sheet. Close dismisses without calling the callback.
        mBinding?.tvApply?.setOnClickListener {
            val statusIds = getListStatusIds()
            val typeIds = getListTypeIds()
            mOnResult?.invoke(statusIds, typeIds)
            dismiss()
        }
    }

    fun getListStatusIds (): List<String> {
        // For example, with rows "all"(unticked), A(ticked), B(ticked) this returns ["A","B"], but
        // once "all" is ticked it returns an empty list whatever else is ticked.
        val listIds = mStatusOrderList.filter {it.isCheck == true }.map { it.key }
        // an empty list means "all statuses"
        return if (listIds.contains(OrderStatusFilterEnum.TAT_CA.mKey)) {
            ArrayList()
        } else {
            listIds
        }
    }

    fun getListTypeIds() : List<String> {
        val listIds = mTypeOrderList.filter {it.isCheck == true }.map { it.key }
        return if (listIds.contains(OrderTypeFilterEnum.TAT_CA.mKey)) {
            ArrayList()
        } else {
            listIds
        }
    }

    private fun initStatusOrderData() {
        for (item in OrderStatusFilterEnum.values()) {
            // The third argument is overwritten just below. The only difference is that an empty
            // id list ticks every row, where the constructor value would tick none.
            val orderItem = OrderFilterItem(item.mKey, item.mName, mStatusIdList?.contains(item.mKey) ?: false)
            when {
                mStatusIdList?.isEmpty() == true -> {
                    orderItem.isCheck = true
                }
                else -> {
                    orderItem.isCheck = mStatusIdList?.contains(item.mKey) == true
                }
            }
            mStatusOrderList.add(orderItem)
        }
        // This refreshes the status list after it is filled, because the adapter was attached to
        // it while it was still empty.
        mOrderStatusAdapter?.notifyDataSetChanged()
    }

    private fun initTypeDataShopMp()  {
            for (item in OrderTypeMPFilterEnum.values()) {
                val typeItem = OrderFilterItem(item.mKey, item.mName, mTypeIdList?.contains(item.mKey) ?: false)
                when {
                    (mTypeIdList?.isEmpty() == true) -> {
                        typeItem.isCheck = true
                    }
                    else -> {
                        typeItem.isCheck = mTypeIdList?.contains(item.mKey) == true
                    }
                }
                mTypeOrderList.add(typeItem)
                // Right after the "all" row, an extra row is inserted with key "-1". Its label is
                // the saved shop type with the first character title-cased, for example "abc"
                // becomes "Abc". It starts ticked whatever the incoming selection was, and its key
                // is included in getListTypeIds when it is ticked and "all" is not.
                if (item.mKey ==  OrderTypeMPFilterEnum.TAT_CA.mKey) {
                    val name = SharedPrefOrder.getTypeShop(requireContext()).replaceFirstChar { it.titlecase() }
                    val shopItem = OrderFilterItem("-1", name, true)
                    mTypeOrderList.add(shopItem)
                }
            }
    }

    private fun initTypeDataShopFeed()  {
        // This follows the same tick rules as the status list: null ticks nothing, empty ticks
        // all, otherwise only matching keys are ticked.
        for (item in OrderTypeFilterEnum.values()) {
            val orderItem = OrderFilterItem(item.mKey, item.mName, mTypeIdList?.contains(item.mKey) ?: false)
            when {
                mTypeIdList?.isEmpty() == true -> {
                    orderItem.isCheck = true
                }
                else -> {
                    orderItem.isCheck = mTypeIdList?.contains(item.mKey) == true
                }
            }
            mTypeOrderList.add(orderItem)
        }
    }
}
