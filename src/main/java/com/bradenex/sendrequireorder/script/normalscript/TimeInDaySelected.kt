/*
 * Stores the picked time-of-day model on the view model before asking the fragment to set the pick
 * time.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel

internal class TimeInDaySelected(
    private val fragment: CreateStandardAutoOrderFragment
) : (TimeInDayModel) -> Unit {

    override fun invoke(timeInDay: TimeInDayModel) {
        fragment.viewModel.timeInDayModel = timeInDay
        fragment.setPickTimeInDay()
    }
}
