/*
 * Shows each order-filter option as a checkbox row and passes touches on the checkbox to the
 * inherited item click listener, along with the item and its position. The checked state comes
 * from the item at bind time, so whoever handles the click must update the items and rebind for
 * the change to appear.
 */
package com.bradenex.orderprocess.neworderv3.fragment.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemOrderStatusBinding
import com.bradenex.orderprocess.`object`.review.OrderFilterItem

/**
 * A list that is already a MutableList is passed to the base adapter as it is; any other list is
 * copied into a new mutable list first.
 */
class OrderFilterAdapter(statusOrderList: List<OrderFilterItem>, context: Context) :
    BaseAdapter<OrderFilterItem, OrderFilterAdapter.OrderFilterViewHolder>(
        statusOrderList as? MutableList<OrderFilterItem> ?: statusOrderList.toMutableList(), context) {

    /**
     * Read on each bind, so a change only shows on rows once they are bound again.
     */
    var isDisableViewCLick: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderFilterViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_order_status, parent, false)
        return OrderFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderFilterViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class OrderFilterViewHolder(itemView: View) : BaseViewHolder<OrderFilterItem>(itemView) {
        private var itemBinding: ItemOrderStatusBinding? = null

        init {
            itemBinding = ItemOrderStatusBinding.bind(itemView.rootView)
        }

        override fun bindView(item: OrderFilterItem, position: Int) {

            itemBinding?.let {
                it.cbOrderStatus.text = item.name
                it.cbOrderStatus.isChecked = item.isCheck
                // The divider is hidden only on the last row; with 5 items, that is position 4.
                it.viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
                it.viewPreventClick.visibility = if (isDisableViewCLick) View.VISIBLE else View.GONE

                it.cbOrderStatus.setTouchListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }

    companion object {
        const val SELECT_ALL = "ALL"
    }
}
