/*
 * Lists WareHouseModel entries by station name as filter rows, reusing the date filter's row
 * layout, with a check icon on the row at mPosIndex. A click hands the warehouse and its position
 * to onItemClickListener. mPosIndex is not updated here, so the checked row moves only when a
 * caller sets it and rebinds.
 */
package com.bradenex.product.ui.billcheck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.product.R
import com.bradenex.product.databinding.ItemFilterBillCheckBinding
import com.bradenex.product.ui.billcheck.base.BaseAdapter
import com.bradenex.product.ui.billcheck.base.BaseViewHolder
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel

class ListWareHouseAdapter(context: Context) : BaseAdapter<WareHouseModel, ListWareHouseAdapter.WareHouseViewHolder>(context) {

    /**
     * The default of 0 checks the first warehouse; an index outside the list leaves every row
     * unchecked.
     */
    var mPosIndex = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WareHouseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter_bill_check, parent, false)
        return WareHouseViewHolder(view)
    }

    override fun onBindViewHolder(holder: WareHouseViewHolder, position: Int) {
        holder.bindView(getItem(position),position)
    }

    inner class WareHouseViewHolder(itemView: View) : BaseViewHolder<WareHouseModel>(itemView) {

        private var itemBinding : ItemFilterBillCheckBinding? = null
        init {
            itemBinding = ItemFilterBillCheckBinding.bind(itemView.rootView)
        }

        override fun bindView(item: WareHouseModel, pos: Int) {
            itemBinding?.apply {
                icCheckIv.visibility = if (pos == mPosIndex) View.VISIBLE else View.GONE
                nameTv.text = item.stationName
            }
            // Attached outside the binding block and replaced on every bind, so a recycled row
            // reports its current warehouse and position.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,pos)
            }
        }
    }
}
