/*
 * Supplies the rows of the province list. Every view type uses the same item layout, and each row
 * is bound by a ProvinceVH that reports taps through onViewImageClick.
 */
package com.bradenex.campaign.ui.create.area.adapter

import android.view.ViewGroup
import com.bradenex.campaign.R
import com.bradenex.campaign.ui.create.GBaseAdapter
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.area.vh.ProvinceVH
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel

class ProvincesAdapter : GBaseAdapter<ProvinceModel, ProvincesAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_layout_province
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<ProvinceModel, ProvincesAdapter> {
        return ProvinceVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): ProvinceModel {
        // Throws if pos is outside data, so callers pass only current row positions.
        return data[pos]
    }

    /**
     * Receives the tapped province and its position; while null, taps do nothing.
     */
    var onViewImageClick: ((ProvinceModel, Int) -> Unit)? = null
}
