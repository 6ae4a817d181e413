/*
 * Declares campaign actions that all return Unit. Only callGetProductById takes an argument, a
 * product id string.
 */
package com.bradenex.campaign.ui.create

interface ICreateRemoteCallback {
    fun updateCampaign()
    fun getSampleSaleScenarios()
    fun getMessageTemplates()
    fun getListProducts()
    fun refreshListProducts()
    fun loadMoreProducts()
    fun getListTags()
    fun callGetListProvinces()
    fun callGetProductById(id: String)
    fun stopCampaign()
}
