/*
 * Handles a weekday selection by choosing a layout mode. For a partial week, it also stores the
 * days on the campaign model and shows the model's weekday label.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding

internal class DayOfWeeksChanged(
    private val fragment: CreateCampaignPackageFragment,
    private val binding: CreateCampaignPackageBinding
) : (java.util.ArrayList<String>) -> Unit {
    override fun invoke(days: java.util.ArrayList<String>) {
        // An empty or full week switches to mode 0 and leaves the model unchanged. Any other
        // count, such as three days, switches to mode 1.
        if (days.size == 7 || days.size == 0) {
            fragment.enableLayout(0)
        }
        else {
            fragment.enableLayout(1)
            val item = fragment.mViewModel.campaignModel
            item.dayOfWeeks = days
            binding.tvDayofweek.text = item.displayDayOfWeekLabel
        }
    }
}
