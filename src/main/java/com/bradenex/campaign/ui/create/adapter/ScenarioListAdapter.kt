/*
 * Shows CampaignModel rows using the same camp_item_product layout as the product and package
 * lists, each bound by a ScenarioVH that receives this adapter and can reach onViewClick.
 */
package com.bradenex.campaign.ui.create.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.vh.ScenarioVH
import com.bradenex.shopservice.data.model.campaign.CampaignModel

class ScenarioListAdapter : GBaseAdapter<CampaignModel, ScenarioListAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.camp_item_product
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<CampaignModel, ScenarioListAdapter> {
        return ScenarioVH(parent, getLayoutResourceId(viewType), this)
    }

    var onViewClick: ((item: CampaignModel) -> Unit)? = null
    override fun getItemPosition(pos: Int): CampaignModel {
        // Throws NullPointerException if data has not been set.
        return data!![pos]
    }
}
