/*
 * Applies a picked warehouse as the campaign's pick address. It shows the warehouse name, stores
 * its id and marks the hub with the same id as picked.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel

internal class PickAddressListener(
    private val binding: CreateCampaignPackageBinding,
    private val fragment: CreateCampaignPackageFragment
): (WareHouseModel) -> Unit {
    override fun invoke(warehouse: WareHouseModel) {
        binding.tvPickaddress.text = warehouse.displayName
        fragment.mViewModel.campaignModel.pickAddressId = warehouse.id
        // Clear every hub first, so at most one stays marked; if no hub has this id, none is
        // marked.
        fragment.mViewModel.hubs.forEach {
            it.pick = false
        }
        val hub = fragment.mViewModel.hubs.firstOrNull {
            it.id == warehouse.id
        }
        if (hub != null) {
            hub.pick = true
        }
    }
}
