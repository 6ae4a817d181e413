/*
 * Shows a list of PickAddress items, one row per address, with each row's tvAddress showing the
 * address's full text. onBindViewHolder hands the item at that position in the inherited mItems
 * list to the holder. The holder also sends a tap on the row to the inherited onItemClickListener,
 * passing the item and its position.
 */
package com.bradenex.shopwallet.ui.main.ezshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemPickAddressEzBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseViewHolder
import gchat.ghtk.gservice.model.PickAddress

class ListAddressAdapter(context: Context) : BaseAdapter<PickAddress, ListAddressAdapter.AddressViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_pick_address_ez, parent, false)
        return AddressViewHolder(root)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bindView(mItems[position], position)
    }

    inner class AddressViewHolder(itemView: View) : BaseViewHolder<PickAddress>(itemView) {

        private lateinit var mBinding: ItemPickAddressEzBinding

        override fun bindView(item: PickAddress, position: Int) {
            // The binding is looked up from the row view on every bind rather than kept from
            // creation, and the non-null assertion throws if the inflated layout has no data
            // binding.
            mBinding = DataBindingUtil.bind(itemView)!!
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
            mBinding.tvAddress.text = item.fullAddressText
        }
    }
}
