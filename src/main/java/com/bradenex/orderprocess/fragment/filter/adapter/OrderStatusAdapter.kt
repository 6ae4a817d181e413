/*
 * Renders OrderStatus entries as rows in the shared item_order_status layout, using each item's
 * name as the checkbox label and isCheck as its state. RecyclerView drives inflation and binding,
 * and touches on the checkbox go to the base adapter's onItemClickListener. The check state shown
 * comes only from the item, so a touch shows a change only after the owner updates isCheck and
 * refreshes.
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
import com.bradenex.orderprocess.`object`.OrderStatus

class OrderStatusAdapter(context: Context) : BaseAdapter<OrderStatus, OrderStatusAdapter.SessionSelectionViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionSelectionViewHolder {
        return SessionSelectionViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_order_status, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SessionSelectionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class SessionSelectionViewHolder(itemView: View) : BaseViewHolder<OrderStatus>(itemView) {
        /**
         * The binding may be null, in which case bindView leaves the row as inflated.
         */
        private val binding = DataBindingUtil.bind<ItemOrderStatusBinding>(itemView)

        override fun bindView(item: OrderStatus, position: Int) {
            binding?.run {
                cbOrderStatus.text = item.name
                // Setting isChecked from the model on every bind keeps recycled rows from keeping
                // a previous item's state.
                cbOrderStatus.isChecked = item.isCheck

                // The last row, at position itemCount - 1, has no divider; every other row keeps
                // it.
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
                // setTouchListener receives a lambda that reports this item and the position it
                // was bound at.
                cbOrderStatus.setTouchListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
