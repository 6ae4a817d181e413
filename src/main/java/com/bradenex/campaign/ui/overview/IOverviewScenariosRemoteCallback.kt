package com.bradenex.campaign.ui.overview

/**
 * Server calls of the overview: the scenarios, the overview with its interaction times, and the
 * interaction times alone.
 */
interface IOverviewScenariosRemoteCallback {
    fun getListScenarios()
    fun getListCampaignAndTime()
    fun getInteractionTime()
}
