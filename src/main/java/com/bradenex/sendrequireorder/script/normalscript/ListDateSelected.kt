/*
 * Applies the chosen dates to the campaign, switching to layout mode 2 and showing the date label.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding

internal class ListDateSelected(
    private val fragment: CreateStandardAutoOrderFragment,
    private val binding: CreateCampaignPackageBinding
) : (ArrayList<String>) -> Unit {

    override fun invoke(it: ArrayList<String>) {
        // An empty list reverts to mode 0 and keeps the previously stored dates and label.
        if (it.isEmpty()) {
            fragment.enableLayout(0)
        } else {
            fragment.enableLayout(2)
            fragment.viewModel.campaignModel.days = it
            binding.tvListDate.text = fragment.viewModel.campaignModel.displayListDateLabel
        }
    }
}
