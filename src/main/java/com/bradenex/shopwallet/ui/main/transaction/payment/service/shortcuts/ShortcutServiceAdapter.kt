/*
 * Shows ShortcutService items in a list by inflating item_shortcut_service for each row and
 * filling it through data binding. The enable flag sets each row's icon and enabled state. Taps
 * reach the adapter's onItemClickListener, with the item and its position, only for enabled items.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemShortcutServiceBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseViewHolder

class ShortcutServiceAdapter(context: Context) : BaseAdapter<ShortcutService, ShortcutServiceAdapter.ShortcutServiceViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutServiceViewHolder =
        ShortcutServiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shortcut_service, parent, false))


    override fun onBindViewHolder(holder: ShortcutServiceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }


    inner class ShortcutServiceViewHolder(itemView: View) : BaseViewHolder<ShortcutService>(itemView) {
        private lateinit var binding: ItemShortcutServiceBinding
        @SuppressLint("ResourceType")
        override fun bindView(item: ShortcutService, position: Int) {
            // DataBindingUtil.bind returns the binding that already exists for a recycled view, or
            // creates one if there is none.
            binding = DataBindingUtil.bind(itemView)!!
            binding.let {
                // A null enable counts as disabled, so the row shows iconDisable and is disabled.
                // A null icon of either kind leaves the image as it was.
                if (item.enable == true) {
                    item.iconEnable?.let { it1 -> it.imvIcon.setImageResource(it1) }
                    itemView.isEnabled = true
                } else {
                    item.iconDisable?.let { it1 -> it.imvIcon.setImageResource(it1) }
                    itemView.isEnabled = false
                }
                // A null name leaves the label text unchanged.
                item.name?.let { name ->
                    it.tvName.text = name
                }
            }
            // The listener is set on every row but checks enable again, so taps on disabled or
            // null-flag items do nothing.
            itemView.setOnClickListener {
                if(item.enable == true) onItemClickListener?.let { it1 -> it1(item, position) }
            }
        }

    }

}
