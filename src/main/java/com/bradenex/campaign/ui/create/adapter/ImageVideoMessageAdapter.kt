/*
 * Lists ImageItemModel entries in one fixed layout, each bound by an ImageVideoMessageVH created
 * with a reference to this adapter, through which the host-set click callbacks can be reached.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.ImageVideoMessageVH
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ImageVideoMessageAdapter : GBaseAdapter<ImageItemModel, ImageVideoMessageAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_image_video_message
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<ImageItemModel, ImageVideoMessageAdapter> {
        return ImageVideoMessageVH(parent, getLayoutResourceId(viewType), this)
    }

    /**
     * Both callbacks carry the item and its position and stay null until the host assigns them.
     */
    var onViewClick: ((item: ImageItemModel, position: Int) -> Unit)? = null
    var onOpenActionClick: ((item: ImageItemModel, position: Int) -> Unit)? = null
    override fun getItemPosition(pos: Int): ImageItemModel {
        return data!![pos]
    }
}
