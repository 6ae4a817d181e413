/*
 * Shows MessageTemplateModel rows in the same camp_item_tag layout that SubjectsAdapter uses, each
 * bound by a TagActionVH given this adapter.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.TagActionVH
import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel

class TagsActionAdapter : GBaseAdapter<MessageTemplateModel, TagsActionAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_tag
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<MessageTemplateModel, TagsActionAdapter> {
        return TagActionVH(parent, getLayoutResourceId(viewType), this)
    }

    /**
     * Takes a template item and stays null until the host assigns it. The holder reaches it
     * through its adapter reference.
     */
    var onViewClick: ((item: MessageTemplateModel) -> Unit)? = null
    override fun getItemPosition(pos: Int): MessageTemplateModel {
        return data!![pos]
    }
}
