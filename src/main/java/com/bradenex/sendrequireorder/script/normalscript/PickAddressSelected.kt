/*
 * Applies a picked pickup warehouse by showing its name, storing its id on the campaign and
 * marking it as the picked hub.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel

internal class PickAddressSelected(
    private val binding: CreateCampaignPackageBinding,
    private val fragment: CreateStandardAutoOrderFragment
) : (WareHouseModel) -> Unit {

    override fun invoke(item: WareHouseModel) {
        binding.tvPickaddress.text = item.displayName
        fragment.viewModel.campaignModel.pickAddressId = item.id
        // map is used only for its side effect, which unmarks every hub before the match is
        // marked.
        fragment.viewModel.hubs.map { it.isPick = false }
        // If no hub has that id, every hub is left unmarked.
        fragment.viewModel.hubs.firstOrNull { it.id == item.id }?.isPick = true
    }
}
