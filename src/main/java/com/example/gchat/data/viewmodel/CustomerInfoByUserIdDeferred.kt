/*
 * Fetches a customer's UserDTO through repository.getCustomerInfo using a possibly null user id,
 * and returns that Resource unchanged.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.UserDTO

import gchat.ghtk.gservice.service.v2.Resource

suspend fun ConversationDetailsV2VM.customerInfoByUserIdDeferred(userId: String?): Resource<UserDTO> {
    return repository.getCustomerInfo(userId)
}
