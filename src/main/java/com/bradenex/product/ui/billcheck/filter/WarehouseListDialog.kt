/*
 * Shows a dialog listing warehouses and reports the one the user taps. The list given to setData
 * is passed to the adapter during onCreateView, so setData must be called first. setSelectData
 * needs the adapter, so it only works after onCreateView. A tap highlights the row, calls the
 * listener with the warehouse and its index, and closes the dialog.
 */
package com.bradenex.product.ui.billcheck.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.product.databinding.DialogListItemBillCheckBinding
import com.bradenex.product.ui.billcheck.adapter.ListWareHouseAdapter
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.ui.views.EasyDialog

class WarehouseListDialog(context: Context): EasyDialog(context) {

    var mListener: WareHouseListener? = null
    private lateinit var itemBinding: DialogListItemBillCheckBinding
    private var mAdapter: ListWareHouseAdapter? = null
    private var mData: List<WareHouseModel> = ArrayList()

    interface WareHouseListener {
        fun onSelectWareHouse(newWarehouse: WareHouseModel, pos: Int)
    }

    fun onCreateView(): WarehouseListDialog {
        setLayout(initFilterView())
        return this
    }

    fun setData(list: List<WareHouseModel>): WarehouseListDialog {
        // An empty list is ignored, so the earlier list is kept; that list starts out empty.
        if (list.isNotEmpty()) mData = list
        return this
    }

    /**
     * Rows are matched by wareHouseId, not by object equality. If no row matches, the old
     * highlight is kept.
     */
    fun setSelectData(wareHouse: WareHouseModel): WarehouseListDialog {
        var indx = 0
        mAdapter?.mItems?.let { items ->
            for (item in items) {
                if (wareHouse.wareHouseId == item.wareHouseId) {
                    mAdapter?.mPosIndex = indx
                    break
                }
                indx++
            }
        }
        mAdapter?.notifyDataSetChanged()
        return this
    }

    fun setListener(listener: WareHouseListener?): WarehouseListDialog {
        mListener = listener
        return this
    }

    private fun initFilterView(): View {
        val inflater = LayoutInflater.from(context)
        itemBinding = DialogListItemBillCheckBinding.inflate(inflater, null, false)
        setupAdapter()
        return itemBinding.root
    }

    private fun setupAdapter() {
        val mContext = context ?: return
      mAdapter = ListWareHouseAdapter(mContext).apply {
            // A null warehouse is not reported, though the highlight still moves and the dialog
            // still closes.
            onItemClickListener = { warehouse, pos ->
                mPosIndex = pos
                if (warehouse != null) {
                    mListener?.onSelectWareHouse(warehouse, pos)
                }
                notifyDataSetChanged()
                dismiss()
            }
        }

        val mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        itemBinding.hubRv.apply {
            layoutManager = mLayoutManager
            adapter = mAdapter
        }
        // Fills the rows from whatever setData stored before onCreateView. A later setData call
        // does not reach the adapter.
        mAdapter?.refreshList(mData)
    }

}
