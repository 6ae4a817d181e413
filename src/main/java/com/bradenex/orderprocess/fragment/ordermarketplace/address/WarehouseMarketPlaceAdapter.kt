/*
 * Renders pick addresses as rows that show a name line and a full address. BaseAdapter supplies
 * the items and the context. onCreateViewHolder inflates item_warehouse_mp without attaching it to
 * the parent, and onBindViewHolder passes the item at each position to the holder's bindView.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemWarehouseMpBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PickAddressMp

class WarehouseMarketPlaceAdapter(context: Context) :
    BaseAdapter<PickAddressMp, WarehouseMarketPlaceAdapter.WarehouseMarketPlaceViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseMarketPlaceViewHolder {
        return WarehouseMarketPlaceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_warehouse_mp, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WarehouseMarketPlaceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class WarehouseMarketPlaceViewHolder(itemView: View) : BaseViewHolder<PickAddressMp>(itemView) {
        private var itemBinding: ItemWarehouseMpBinding? = null

        init {
            // The row has no parent yet at this point, so rootView is the inflated row itself and
            // the binding wraps that layout.
            itemBinding = ItemWarehouseMpBinding.bind(itemView.rootView)
        }

        /**
         * Both texts are set on every bind, so a recycled row keeps nothing from its previous
         * item.
         */
        override fun bindView(item: PickAddressMp, position: Int) {
            itemBinding?.run {
                tvName.text = item.info
                tvAddress.text = item.fullAddress
            }
        }
    }

}
