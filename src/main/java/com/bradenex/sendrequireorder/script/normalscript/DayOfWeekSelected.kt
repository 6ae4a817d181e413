/*
 * Applies a day-of-week selection to the campaign and switches the schedule layout mode.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding

internal class DayOfWeekSelected(
    private val fragment: CreateStandardAutoOrderFragment,
    private val binding: CreateCampaignPackageBinding
) : (ArrayList<String>) -> Unit {

    override fun invoke(it: ArrayList<String>) {
        // Selecting all 7 days or none falls back to mode 0 and leaves the stored days and label
        // untouched, while picking 3 days, for example, gives mode 1.
        if (it.size == 7 || it.size == 0) {
            fragment.enableLayout(0)
        } else {
            fragment.enableLayout(1)
            fragment.viewModel.campaignModel.dayOfWeeks = it
            binding.tvDayofweek.text = fragment.viewModel.campaignModel.displayDayOfWeekLabel
        }
    }
}
