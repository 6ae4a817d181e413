/*
 * Shows warehouses in a dialog and reports the one the user taps. onCreateView inflates the layout
 * and builds the adapter, updateList stores the list, marks the current warehouse's position and
 * refreshes the adapter, and taps pass from the adapter's click callback to the registered
 * PickWarehouseListener. Builder-style methods return the dialog so calls can be chained.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.filter.adapter.WarehouseSelectionAdapter
import com.bradenex.ui.views.EasyDialog

class PickWarehouseDialog(context: Context) : EasyDialog(context) {

    private var mListener: PickWarehouseListener? = null

    private var mAdapter: WarehouseSelectionAdapter? = null

    /**
     * Kept so that a list given before the adapter exists is still shown when setupAdapter runs.
     */
    private var mListWarehouse : List<Warehouse>? = null

    fun onCreateView() : PickWarehouseDialog{
        setLayout(initFilterView())
        return this
    }

    fun updateList(listWarehouse: List<Warehouse>, currentWarehouse: Long? = null) : PickWarehouseDialog{
        mListWarehouse = listWarehouse
        // indexOfFirst gives -1 when no id matches; with a null currentWarehouse it matches the
        // first warehouse whose id is also null.
        val index = mListWarehouse?.indexOfFirst {warehouse ->
            warehouse.id == currentWarehouse
        }

        mListWarehouse?.let { listWareHouse ->
            if (index != null) mAdapter?.mPosition = index
            mAdapter?.refreshList(listWareHouse)
        }

        return this
    }

    /**
     * Returns the EasyDialog type, so a chain continuing after this call cannot reach updateList
     * or onCreateView.
     */
    fun setListener(listener: PickWarehouseListener) : EasyDialog{
        mListener = listener
        return this
    }

    private fun initFilterView() : View{
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_pick_warehouse, null)
        setupAdapter(view.findViewById(R.id.rv_address))
        return view
    }

    private fun setupAdapter(rvWarehouse: RecyclerView){
        mAdapter = WarehouseSelectionAdapter(context)
        mAdapter?.setOnItemClickListener { item, position ->
            if(item == null){return@setOnItemClickListener}
            mListener?.onUpdateWarehouse(warehouse = item)
        }
        rvWarehouse.layoutManager = LinearLayoutManager(rvWarehouse.context, LinearLayoutManager.VERTICAL, false)
        rvWarehouse.adapter = mAdapter

        mListWarehouse?.let {
            mAdapter?.refreshList(it)
        }
    }


    interface PickWarehouseListener{
        fun onUpdateWarehouse(warehouse: Warehouse)
    }
}
