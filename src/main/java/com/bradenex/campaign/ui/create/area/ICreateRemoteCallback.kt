package com.bradenex.campaign.ui.create.area

/**
 * Server calls of the area picker; the provinces arrive through ICreateLocalCallback's LiveData.
 */
interface ICreateRemoteCallback {
    fun callGetListProvinces()
    fun doSearch()
}
