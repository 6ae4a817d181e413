/*
 * Feeds ImageItemModel items to ImageVideoMessageVH and exposes two click callbacks that the
 * holders fire with the item and its position. The display type and the adapter's data list reach
 * each holder only when the holder is created, so setType must be called before the first layout
 * to take effect.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemImageVideoLivestreamV3Binding
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ImageVideoMessageAdapter() :
    GBaseAdapter<ImageItemModel, ImageVideoMessageAdapter>() {
    var mType = 0
    var onViewClick: ((pos: ImageItemModel, position: Int) -> Unit)? = null
    var onOpenActionClick: ((pos: ImageItemModel, position: Int) -> Unit)? = null
    fun setType(type: Int) {
        mType = type
    }

    override fun getLayoutResourceId(viewType: Int) =
        R.layout.item_image_video_livestream_v3

    override fun getViewHolder(
        parent: ViewGroup, viewType: Int
    ): GBaseVH<ImageItemModel, ImageVideoMessageAdapter> {
        val binding = ItemImageVideoLivestreamV3Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val vh =
            ImageVideoMessageVH(
                binding, parent,
                getLayoutResourceId(viewType),
                this
            )
        vh.setType(mType)
        // Passes the live list rather than a copy, so the holder's size checks follow in-place
        // edits made by the base methods.
        vh.setListData(data)
        return vh
    }


    override fun getItemPosition(pos: Int) = getItemData(pos)

}
