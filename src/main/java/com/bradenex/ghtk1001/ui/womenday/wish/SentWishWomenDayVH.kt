/*
 * Shows one sent wish as a list row with the receiver's avatar, name, optional position and a
 * message from buildContentSent. Tapping the avatar passes the receiver, which may be null, to
 * openUserInfo.
 */
package com.bradenex.ghtk1001.ui.womenday.wish

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.databinding.ItemWomenDaySentWish1001Binding

class SentWishWomenDayVH(
    private val itemBinding: ItemWomenDaySentWish1001Binding,
    private val openUserInfo: (Author?) -> Unit
) : ViewHolder<WishWomenDay>(itemBinding) {
    init {
        itemBinding.avSentWomenDayWishItmAvatar.setOnClickListener {
            // The item is looked up by layoutPosition when the click happens, not captured in
            // bindData, so a recycled holder reports the row it currently shows. The cast assumes
            // the owning adapter is a FastAdapter of WishWomenDay.
            openUserInfo.invoke((adapter as FastAdapter<WishWomenDay>).getItemFromPosition(layoutPosition)?.receiver)
        }
    }

    override fun bindData(data: WishWomenDay, position: Int) {
        itemBinding.avSentWomenDayWishItmAvatar.setAvatar(
            data.receiver?.avatar,
            data.receiver?.fullname.orEmpty()
        )
        itemBinding.tvSentWomenDayWishItmName.text = data.receiver?.fullname.orEmpty()
        itemBinding.tvSentWomenDayWishItmPosition.text = data.receiver?.positionName
        // The position label is hidden when the name is null or empty.
        itemBinding.tvSentWomenDayWishItmPosition.show(data.receiver?.positionName.isNullOrEmpty().not())
        itemBinding.tvSentWomenDayWishItmContent.text = data.buildContentSent()
    }
}
