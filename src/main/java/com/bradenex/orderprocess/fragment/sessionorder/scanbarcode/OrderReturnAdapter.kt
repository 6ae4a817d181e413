/*
 * Shows a list of order code strings, one row each with a delete icon. A tap on the row goes to
 * the base adapter's item listener, and a tap on the icon goes to the listener given to
 * setOnDeleteListener. Both listeners receive the position the row was bound at.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemOrderReturnBinding

class OrderReturnAdapter(
    context: Context
) : BaseAdapter<String, OrderReturnAdapter.OrderReturnViewHolder>(context) {

    /**
     * Stays null until setOnDeleteListener is called, and delete taps before then are ignored.
     */
    private var onDeleteListener: ((position : Int) -> Unit)? = null

    fun setOnDeleteListener(listener: (position : Int) -> Unit) {
        onDeleteListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderReturnViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_order_return, parent, false)
        return OrderReturnViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderReturnViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class OrderReturnViewHolder(itemView: View): BaseViewHolder<String>(itemView) {

        private var itemBinding: ItemOrderReturnBinding? = ItemOrderReturnBinding.bind(itemView.rootView)

        /**
         * The click handlers capture the position passed in at bind time, so a listener gets the
         * position from this holder's most recent bind.
         */
        override fun bindView(item: String, position: Int) {
            itemBinding?.let {
                it.tvCode.text = item
                it.imvDelete.setOnClickListener {
                    onDeleteListener?.let { listener ->
                        listener(position)
                    }
                }
                // onItemClickListener is inherited from BaseAdapter, and a row tap passes the code
                // text along with its position.
                itemView.setOnClickListener {
                    onItemClickListener?.let { listener ->
                        listener(item, position)
                    }
                }
            }
        }

    }

}
