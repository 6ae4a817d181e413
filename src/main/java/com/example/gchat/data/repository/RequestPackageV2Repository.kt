/*
 * Declares suspend lookups by order id: the conversation channel linked to an order, and order
 * information reported as a Boolean Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

interface RequestPackageV2Repository {

    suspend fun getChannelFromOrder(orderId: String, isStartFromEz: Boolean): Resource<Conversation?>

    suspend fun getOrderInformation(orderId: String): Resource<Boolean>

}
