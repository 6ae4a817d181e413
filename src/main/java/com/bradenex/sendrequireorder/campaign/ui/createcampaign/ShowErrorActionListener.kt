/*
 * Popup action listener whose left and right button handlers both do nothing.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.base.PopupNotification

class ShowErrorActionListener internal constructor() : PopupNotification.OnActionListener {
    override fun onClickLeftAction() {}
    override fun onClickRightAction() {}
}
