/*
 * Triggers a customer fetch, either a fresh first page or the next page.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer

interface IPickCustomerRemoteCallback {
    fun getListCustomer( isRefresh: Boolean,textSearch:String ? )
}
