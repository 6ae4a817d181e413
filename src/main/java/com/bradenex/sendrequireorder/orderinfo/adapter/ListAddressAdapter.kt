/*
 * Shows pick-up addresses as a numbered list, with a selected or unselected icon on each row,
 * building on BaseAdapter, whose context, getItem and onItemClickListener it uses. Each holder
 * binds its row view through data binding when bindView is called. Tapping a row marks that
 * address selected and reports it, with its position, to the listener.
 */
package com.bradenex.sendrequireorder.orderinfo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemHubOrderBinding
import com.bradenex.sendrequireorder.model.PickAddressModel

class ListAddressAdapter(context: Context) : BaseAdapter<PickAddressModel, ListAddressAdapter.AddressViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_hub_order, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class AddressViewHolder(itemView: View) : BaseViewHolder<PickAddressModel>(itemView) {

        private lateinit var mBinding: ItemHubOrderBinding

        @SuppressLint("SetTextI18n")
        override fun bindView(item: PickAddressModel, position: Int) {
            // Binds again on every bindView call; the !! throws if the view has no data-binding
            // layout.
            mBinding = DataBindingUtil.bind(itemView)!!

            // Numbering is 1-based, so position 0 reads "Đ/c #1: " followed by the full address
            // text.
            mBinding.tvTitle.text = String.format("Đ/c #%s: %s", position + 1, item.getFullAddressText())

            mBinding.icSelect.setBackgroundResource(if (item.isSelect) R.drawable.ic_checked_green else R.drawable.ic_uncheck_circle_green)

            itemView.setOnClickListener {
                // Sets the flag on this item only; the icon shows it once the row is bound again.
                item.isSelect = true
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
