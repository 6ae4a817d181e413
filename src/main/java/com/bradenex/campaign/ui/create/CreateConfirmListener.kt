package com.bradenex.campaign.ui.create

import com.bradenex.base.PopupNotification

/**
 * Confirming applies the edited scenario: its new files are uploaded, then it is sent as an
 * update (type 1).
 */
class CreateConfirmListener(private val fragment: CreateScenarioFragment) :
    PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
    }

    override fun onClickRightAction() {
        fragment.mViewModel.checkUploadCampaign(1)
    }
}
