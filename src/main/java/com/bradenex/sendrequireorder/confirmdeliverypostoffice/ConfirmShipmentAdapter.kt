/*
 * Binds each ImageOrder to one item layout: an item whose type is "TYPE_ACTION" shows the
 * add-image control, and any other item shows its image with a delete icon. Clicks leave through
 * two callbacks: the inherited onItemClickListener gets the item and its position, and
 * onDeleteListener gets the position alone. The owner of the adapter decides what to add or
 * remove.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.RqItemImageConfirmOrderBinding
import com.bradenex.sendrequireorder.model.ImageOrder
import com.bradenex.utils.image.ImageUtils

class ConfirmShipmentAdapter(context: Context) :
    BaseAdapter<ImageOrder, ConfirmShipmentAdapter.ConfirmShipmentViewHolder>(context) {

    /**
     * Receives the position of the item whose delete icon was tapped; while it is null, delete
     * taps do nothing.
     */
    var onDeleteListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConfirmShipmentViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.rq_item_image_confirm_order, parent, false)
        return ConfirmShipmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConfirmShipmentViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class ConfirmShipmentViewHolder(itemView: View) :
        BaseViewHolder<ImageOrder>(itemView) {

        var binding: RqItemImageConfirmOrderBinding? = DataBindingUtil.bind(itemView)

        override fun bindView(item: ImageOrder, position: Int) {
            binding?.apply {

                // The "TYPE_ACTION" item is the add-image button, not an image
                if (item.type == "TYPE_ACTION") {
                    llAddImage.visibility = View.VISIBLE
                    clImageOrder.visibility = View.GONE
                } else {
                    llAddImage.visibility = View.GONE
                    clImageOrder.visibility = View.VISIBLE
                    // An item with no path gets no load call.
                    item.path?.apply {
                        ImageUtils.loadImage(context, this, imvOrder)
                    }

                }

                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }

                // The position is captured when the item is bound, so the callback gets the
                // position from the last bind.
                imvDelete.setOnClickListener {
                    onDeleteListener?.invoke(position)
                }
            }
        }
    }
}
