/*
 * The left button does nothing here, and the right one hands the stop to the fragment's view
 * model.
 */
package com.bradenex.campaign.ui.create

import com.bradenex.base.PopupNotification

/**
 * Confirming stops the scenario on the server.
 */
class StopConfirmListener(private val fragment: CreateScenarioFragment) :
    PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
    }

    override fun onClickRightAction() {
        fragment.mViewModel.stopCampaign()
    }
}
