/*
 * Lists warehouses as single-choice rows and shows a check image on the row whose position equals
 * mPosition. The holder binds its layout inside bindView, so it binds again every time a row is
 * bound, not once per holder. Only taps on the address area go to the shared click callback, along
 * with the warehouse and its position.
 */
package com.bradenex.orderprocess.fragment.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemWarehouseOptionBinding
import com.bradenex.orderprocess.fragment.pickaddress.returnorder.Warehouse

class WarehouseSelectionAdapter(context: Context) : BaseAdapter<Warehouse, WarehouseSelectionAdapter.WarehouseSelectionViewHolder>(context) {

    companion object {
        /**
         * This lies below every valid position, so no row matches it and none shows a check.
         */
        const val SELECT_ALL = -1
    }

    /**
     * Position of the checked row. It starts at SELECT_ALL, so a fresh list shows no check.
     */
    var mPosition = SELECT_ALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseSelectionViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_warehouse_option, parent, false)
        return WarehouseSelectionViewHolder(v)
    }

    override fun onBindViewHolder(holder: WarehouseSelectionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class WarehouseSelectionViewHolder(itemView: View) : BaseViewHolder<Warehouse>(itemView) {

        private var itemBinding: ItemWarehouseOptionBinding? = null

        override fun bindView(item: Warehouse, position: Int) {
            itemBinding = DataBindingUtil.bind(itemView)
            itemBinding?.apply {
                tvTitle.text = item.name
                if (mPosition == position) {
                    imvCheck.visibility = View.VISIBLE
                } else {
                    imvCheck.visibility = View.GONE
                }
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

                // The listener is on llAddress, so taps outside that view are not reported.
                llAddress.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
