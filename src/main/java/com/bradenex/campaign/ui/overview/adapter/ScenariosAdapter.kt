/*
 * Shows a list of CampaignModel rows, all using one layout and bound by ScenariosVH. ScenariosVH
 * reads onViewClick from this adapter and looks up the tapped row's campaign with getItemPosition.
 */
package com.bradenex.campaign.ui.overview.adapter

import android.view.ViewGroup

import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.overview.adapter.Viewholder.ScenariosVH
import com.bradenex.shopservice.data.model.campaign.CampaignModel

class ScenariosAdapter : GBaseAdapter<CampaignModel, ScenariosAdapter>() {

    /**
     * Set by the owner of the adapter; while it is null, taps on rows do nothing.
     */
    var onViewClick: ((CampaignModel) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_new_campagin
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<CampaignModel, ScenariosAdapter> {
        return ScenariosVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): CampaignModel = data[pos]
}
