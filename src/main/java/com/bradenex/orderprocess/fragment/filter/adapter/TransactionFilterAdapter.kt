/*
 * Lists transaction options as checkbox rows and sends taps to the shared item click callback with
 * the option and its position. Each holder binds its layout once, when it is created, and bindView
 * then copies the option's name and checked flag onto the checkbox. The checked flag is only read
 * here, so whoever handles the click has to change it and rebind the row.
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
import com.bradenex.orderprocess.databinding.ItemOrderStatusBinding
import com.bradenex.orderprocess.`object`.TransactionOption

class TransactionFilterAdapter(context: Context) : BaseAdapter<TransactionOption, TransactionFilterAdapter.TransactionFilterViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionFilterViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_status, parent, false)
        return TransactionFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionFilterViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class TransactionFilterViewHolder(itemView: View) : BaseViewHolder<TransactionOption>(itemView) {
        /**
         * Nullable because DataBindingUtil.bind can return null, and in that case bindView leaves
         * the row untouched.
         */
        private val binding: ItemOrderStatusBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun bindView(item: TransactionOption, position: Int) {
            binding?.apply {
                cbOrderStatus.text = item.name
                cbOrderStatus.isChecked = item.isCheck
                // With itemCount 4, only position 3 hides its divider, so no line is drawn under
                // the last row.
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
                cbOrderStatus.setTouchListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
