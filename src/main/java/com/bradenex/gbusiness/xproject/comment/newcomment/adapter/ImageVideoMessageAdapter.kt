/*
 * Recycler adapter for a comment's image and video attachments, inflating
 * item_image_video_new_comment and building one ImageVideoMessageVH per holder. The click
 * callbacks are public properties that the holder reads at click time. The adapter pushes mType
 * and the current data list into each holder when it creates it.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemImageVideoNewCommentBinding
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter.GBaseAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter.GBaseVH
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ImageVideoMessageAdapter():
    GBaseAdapter<ImageItemModel, ImageVideoMessageAdapter>() {

    var onViewClick: ((item: ImageItemModel, position: Int) -> Unit)? = null
    var onOpenActionClick: ((item: ImageItemModel, position: Int) -> Unit)? = null

    var mType:Int = 0
    fun setType(type:Int){
        this.mType = type
    }
    override fun getLayoutResourceId(viewType: Int): Int = R.layout.item_image_video_new_comment

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<ImageItemModel, ImageVideoMessageAdapter> {
        val binding = ItemImageVideoNewCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val vh = ImageVideoMessageVH(parent, getLayoutResourceId(viewType), this, binding)
        // The type is copied only when a holder is created, so a later setType does not reach
        // holders that already exist.
        vh.setType(mType)
        vh.setListData(data)
        return vh
    }

    override fun getItemPosition(pos: Int): ImageItemModel = data[pos]
}
