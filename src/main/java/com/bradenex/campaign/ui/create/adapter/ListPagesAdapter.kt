/*
 * Shows PageModel rows in one layout, each bound by a PageVH that is given this adapter, so it can
 * reach the host-assigned onViewClick callback.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.PageVH
import com.bradenex.shopservice.data.model.campaign.tag.PageModel

class ListPagesAdapter : GBaseAdapter<PageModel, ListPagesAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_page
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<PageModel, ListPagesAdapter> {
        return PageVH(parent, getLayoutResourceId(viewType), this)
    }

    var onViewClick: ((item: PageModel) -> Unit)? = null
    override fun getItemPosition(pos: Int): PageModel {
        // Throws NullPointerException when data is null, and a list index error when pos is out of
        // range.
        return data!![pos]
    }
}
