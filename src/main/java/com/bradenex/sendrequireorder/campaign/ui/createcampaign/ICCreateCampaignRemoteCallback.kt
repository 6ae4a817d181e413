/*
 * Declares the remote operations for hubs, products by id, pick times, activation and deletion.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

interface ICCreateCampaignRemoteCallback {
    fun callGetHubs()
    fun activeAutoPkg(it: String)
    fun callGetListProductByIds(productIds: List<String?>)
    fun callGetListPickTimeInDay()
    fun deleteCampaign()
}
