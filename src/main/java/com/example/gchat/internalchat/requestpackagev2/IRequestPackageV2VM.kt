/*
 * View-model contract: load order data and its channel, check order info, expose request items.
 */
package com.example.gchat.internalchat.requestpackagev2

interface IRequestPackageV2VM {
    fun getOrderInformation()
    fun getChannelFromOrder()
    fun hasOrderInfo(): Boolean

    val listRequestItems: MutableList<RequestItem>
}
