/*
 * Callback that asks the fragment's view model to delete the current campaign.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

internal class DeleteCampaignAction(
    private val fragment: CreateCampaignPackageFragment
): () -> Unit {
    override fun invoke() {
        fragment.mViewModel.deleteCampaign()
    }
}
