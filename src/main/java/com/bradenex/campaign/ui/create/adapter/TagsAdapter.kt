/*
 * Supplies TagModel rows to a list: every view type maps to one item layout, and each holder is a
 * TagVH given that layout and a reference back to this adapter.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup

import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.TagVH
import com.bradenex.shopservice.data.model.campaign.tag.TagModel

class TagsAdapter: GBaseAdapter<TagModel, TagsAdapter>() {

    /**
     * Starts as null and stays so until a caller assigns it.
     */
    var onViewClick: ((TagModel?) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_tag
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<TagModel, TagsAdapter> {
        return TagVH(parent, getLayoutResourceId(viewType), this)
    }

    /**
     * Indexes the inherited data directly, so pos must be a valid index.
     */
    override fun getItemPosition(pos: Int): TagModel {
        return data[pos]
    }
}
