/*
 * Shows MoneyType entries as checkable rows in the item_order_status layout, with each row's check
 * state taken from the item's isCheck flag. RecyclerView calls onCreateViewHolder to inflate a row
 * and onBindViewHolder to fill it with the item at that position. Touches are passed to the
 * onItemClickListener held by the base adapter. Nothing here changes isCheck, so the owner must
 * update the item and refresh the list before the check mark changes.
 */
package com.bradenex.orderprocess.fragment.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemOrderStatusBinding
import com.bradenex.orderprocess.`object`.MoneyType

class MoneyTypeAdapter(context: Context) : BaseAdapter<MoneyType, MoneyTypeAdapter.MoneyTypeViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyTypeViewHolder {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while RecyclerView stays in charge of adding the view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_status, parent, false)
        return MoneyTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoneyTypeViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class MoneyTypeViewHolder(itemView: View) : BaseViewHolder<MoneyType>(itemView) {
        /**
         * bind is typed nullable; if it yields null, bindView leaves the inflated row unfilled.
         */
        private val binding = DataBindingUtil.bind<ItemOrderStatusBinding>(itemView)
        override fun bindView(item: MoneyType, position: Int) {
            binding?.apply {
                cbOrderStatus.text = item.name
                cbOrderStatus.isChecked = item.isCheck
                // Only the last row loses its divider: with 4 items, position 3 hides it, and a
                // single-item list shows none.
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
                cbOrderStatus.setTouchListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
