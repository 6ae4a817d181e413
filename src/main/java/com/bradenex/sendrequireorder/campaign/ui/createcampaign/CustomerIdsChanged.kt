/*
 * Replaces the campaign's customer ids with the given list and then refreshes the customer
 * display; an empty list clears them all.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

internal class CustomerIdsChanged(private val fragment: CreateCampaignPackageFragment): (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        fragment.mViewModel.campaignModel.customerIds.clear()
        fragment.mViewModel.campaignModel.customerIds.addAll(list)
        fragment.updateCustomer()
    }
}
