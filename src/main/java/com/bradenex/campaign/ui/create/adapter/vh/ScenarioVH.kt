/*
 * Binds a CampaignModel into a selectable row with its name, a check mark and a bottom divider,
 * and sends row taps to ScenarioListAdapter's onViewClick callback.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.bradenex.campaign.databinding.CampItemProductBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ScenarioListAdapter
import com.bradenex.shopservice.data.model.campaign.CampaignModel

class ScenarioVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: ScenarioListAdapter
) :
    GBaseVH<CampaignModel, ScenarioListAdapter>(parent, layoutId, adapterProduct) {

    var adapterProduct: ScenarioListAdapter = adapterProduct
    private var itemBinding: CampItemProductBinding? = null

    init {
        itemBinding = CampItemProductBinding.bind(itemView.rootView)
        itemView.setOnClickListener {
            // The tapped row's layoutPosition goes through getItemPosition before it reaches the
            // callback.
            this.adapterProduct.onViewClick?.invoke(adapter.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: CampaignModel?) {
        val binding = itemBinding ?: return
        data ?: return
        binding.tvName.text = data.name
        // The check mark uses INVISIBLE so its space is kept. For the divider below, 5 items put
        // the last row at layoutPosition 4, and 4 + 1 == 5 makes only that row's line GONE.
        binding.ivCheck.visibility = if (data.isSelected) View.VISIBLE else View.INVISIBLE
        // Hide the divider on the last item
        binding.line.visibility = if (adapterProduct.itemCount == layoutPosition + 1) View.GONE else View.VISIBLE
    }
}
