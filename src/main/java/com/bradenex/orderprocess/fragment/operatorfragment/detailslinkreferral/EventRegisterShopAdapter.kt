/*
 * Shows shop registration events as list rows, with the items, their lookup by position and the
 * click listener supplied by BaseAdapter. Each row shows an avatar, then the shop name followed by
 * its status text with the name passed in as the part to color black, then the creation time
 * converted from created_ts. Tapping a row reports the item and the position it was bound at to
 * onItemClickListener.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.detailslinkreferral

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemEventShopRegisterBinding
import com.bradenex.orderprocess.`object`.model.EventShopRegisterModel
import com.bradenex.utils.image.ImageUtils
import gchat.ghtk.gservice.utils.Utils

class EventRegisterShopAdapter(context: Context): BaseAdapter<EventShopRegisterModel, EventRegisterShopAdapter.ItemViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_event_shop_register, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = getItem(position)
        holder.bindView(data, position)
    }

    inner class ItemViewHolder(itemView: View): BaseViewHolder<EventShopRegisterModel>(itemView) {
        private var itemBinding: ItemEventShopRegisterBinding? = null
        init {
            // The binding is created once per holder, so each later bindView only updates the
            // existing views.
            itemBinding = ItemEventShopRegisterBinding.bind(itemView.rootView)
        }

        override fun bindView(item: EventShopRegisterModel, position: Int) {
            itemBinding?.apply {
                // An empty avatar string falls back to a bundled user icon instead of loading an
                // image, which also replaces any image left over from a recycled row.
                if (item.avatar.isEmpty()){
                    icAvatar.setImageResource(R.drawable.ic_user_2)
                } else {
                    ImageUtils.loadImage(itemView.context, item.avatar, icAvatar)
                }
                val nameAndContent = "${item.getNameShop()} ${item.getStatusContent()}"
                val contentSpannableString = Utils.changeColorOfString(nameAndContent, item.getNameShop(), SpannableString(nameAndContent), Color.BLACK) as SpannableString
                tvContent.text = contentSpannableString
                tvTime.text = com.bradenex.orderprocess.utils.Utils.covertTimesptampToTextMessage(item.created_ts)

                // The listener is set again on every bind, so a recycled row reports its current
                // item and the position captured at bind time.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
