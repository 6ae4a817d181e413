/*
 * Shows TagModel rows in camp_item_tag, each bound by a SubjectVH given this adapter, so it can
 * reach the host-set onViewClick callback.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.SubjectVH
import com.bradenex.shopservice.data.model.campaign.tag.TagModel

class SubjectsAdapter : GBaseAdapter<TagModel, SubjectsAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_tag
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<TagModel, SubjectsAdapter> {
        // One layout and one holder type serve every viewType, so this adapter has a single row
        // kind.
        return SubjectVH(parent, getLayoutResourceId(viewType), this)
    }

    var onViewClick: ((item: TagModel) -> Unit)? = null
    override fun getItemPosition(pos: Int): TagModel {
        return data!![pos]
    }
}
