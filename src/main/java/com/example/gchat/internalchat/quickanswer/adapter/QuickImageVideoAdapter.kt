/*
 * Lists GalleryDTO image and video items with one layout and one QuickImageVideoVH per row. The
 * remove, view-image and view-video callbacks stay null until the owner sets them; this class only
 * stores them for code that holds the adapter.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.quickanswer.adapter.holder.QuickImageVideoVH

class QuickImageVideoAdapter :
    GBaseAdapter<GalleryDTO, QuickImageVideoAdapter>() {

    var onRemovedAction: ((GalleryDTO, Int) -> Unit)? = null
    var onViewImageAction: ((GalleryDTO) -> Unit)? = null
    var onViewVideoAction: ((GalleryDTO) -> Unit)? = null

    var typeId: Int = 0

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_qs_image_video
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<GalleryDTO, QuickImageVideoAdapter> {
        return QuickImageVideoVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): GalleryDTO {
        return data[pos]
    }
}
