package com.bradenex.campaign.ui.create

import com.bradenex.base.PopupNotification
import com.bradenex.campaign.activity.CampaignActivity

/**
 * Closing the success popup ends the screen with the result code CampaignActivity.STOP_CAMPAIGN_TAG, on which the
 * scenario list that opened it reloads.
 */
class StopSuccessListener(private val fragment: CreateScenarioFragment) :
    PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
    }

    override fun onClickRightAction() {
        fragment.activity?.let {
            it.setResult(CampaignActivity.STOP_CAMPAIGN_TAG)
            it.finish()
        }
    }
}
