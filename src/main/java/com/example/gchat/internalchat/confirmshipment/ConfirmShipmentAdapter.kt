/*
 * Binds a list of ImageOrder cells. An item whose type is TYPE_ACTION shows the add-image layout,
 * and any other type shows the image layout and loads its path. A tap on the whole cell goes to
 * the inherited onItemClickListener with the item and its position. A tap on the delete button
 * goes to onDeleteListener with the position only.
 */
package com.example.gchat.internalchat.confirmshipment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gchat.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.utils.image.ImageUtils

class ConfirmShipmentAdapter(context: Context) : BaseAdapter<ImageOrder, ConfirmShipmentAdapter.ConfirmShipmentViewHolder>(context){

    /**
     * Receives the adapter position captured when the cell was last bound, not the item itself.
     */
    var onDeleteListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmShipmentViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_image_confirm_order, parent, false)

        return ConfirmShipmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConfirmShipmentViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class ConfirmShipmentViewHolder(itemView: View) : BaseViewHolder<ImageOrder>(
        itemView
    ) {
        override fun bindView(item: ImageOrder, position: Int) {
            // Only TYPE_ACTION is tested. Every other string, including TYPE_IMAGE, takes the else
            // branch.
            if (item.type == ImageOrderType.TYPE_ACTION) {
                itemView.findViewById<LinearLayout>(R.id.ll_add_image).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.cl_image_order).visibility = View.GONE
            } else { // type TYPE_IMAGE
                itemView.findViewById<LinearLayout>(R.id.ll_add_image).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.cl_image_order).visibility = View.VISIBLE
                // A null path skips the load call entirely.
                item.path?.run {
                    ImageUtils.loadImage(context,
                        this, itemView.findViewById<ImageView>(R.id.imv_order))
                }
            }

            // The listeners are set again on every bind, so each one captures that bind's item and
            // position.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,position)
            }

            // The delete listener is attached for both item types, whichever layout is visible.
            itemView.findViewById<ImageButton>(R.id.imv_delete).setOnClickListener {
                onDeleteListener?.invoke(position)
            }
        }
    }
}
