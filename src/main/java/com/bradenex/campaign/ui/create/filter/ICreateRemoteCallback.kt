package com.bradenex.campaign.ui.create.filter

/**
 * Server calls of the filter sheet: the pages, the scenarios that are off and the products.
 */
interface ICreateRemoteCallback {
    fun callListPages()
    fun callListOffScenario()
    fun callListProducts()
}
