/*
 * Invoking this object asks the view model's repository for the channel matching the stored user
 * key and returns that Resource unchanged.
 */
package com.bradenex.sendrequireorder.actionlist

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.CoroutineScope

class ChannelConversationDeferred(
    private val model : ActionListViewModel,
    private val userKey : String
) {
    suspend operator fun invoke(scope: CoroutineScope) : Resource<String> {
        return model.repository.getChannelFromPhoneNumber(userKey)
    }
}
