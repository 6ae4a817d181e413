package com.example.gchat.internalchat.channeldetailv2.address

/**
 * The address list's server side: firstLoad restarts paging, otherwise the next page is loaded.
 */
interface ICustomerDeliveryRemote {

    fun getListAddress(firstLoad: Boolean)
}
