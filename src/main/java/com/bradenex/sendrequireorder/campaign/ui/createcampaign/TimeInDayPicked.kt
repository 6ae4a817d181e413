/*
 * Saves the picked time-of-day model on the view model, and only then calls the fragment's
 * setPickTimeInDay.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel

internal class TimeInDayPicked(
    private val fragment: CreateCampaignPackageFragment
): (TimeInDayModel) -> Unit {
    override fun invoke(timeInDayModel: TimeInDayModel) {
        fragment.mViewModel.setTimeInDayModel(timeInDayModel)
        fragment.setPickTimeInDay()
    }
}
