/*
 * Handles a calendar-date selection. An empty list switches the fragment to layout mode 0.
 * Otherwise mode 2 is enabled, the dates are stored on the campaign model and the model's date
 * label is shown.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding

internal class DaysChanged(
    private val fragment: CreateCampaignPackageFragment,
    private val binding: CreateCampaignPackageBinding
) : (java.util.ArrayList<String>) -> Unit {
    override fun invoke(days: java.util.ArrayList<String>) {
        if (days.isEmpty()) {
            fragment.enableLayout(0)
        }
        else {
            fragment.enableLayout(2)
            val item = fragment.mViewModel.campaignModel
            // Assign the dates before reading the label, so the label reflects them.
            item.days = days
            binding.tvListDate.text = item.displayListDateLabel
        }
    }
}
