/*
 * When invoked, asks the view model to delete the campaign.
 */
package com.bradenex.sendrequireorder.script.normalscript

internal class DeleteCampaignAction(
    private val fragment: CreateStandardAutoOrderFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.deleteCampaign()
    }
}
