/*
 * Declares suspend operations to list conversations, load a channel's info and its user's
 * properties, and add to a public channel. Each wraps its outcome in a Resource.
 */
package com.example.gchat.data.repository

import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.internalchat.internalchatmodels.Conversation

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface ListInternalConversationRepository {
    suspend fun getListChannels(param: RequestParam): Resource<List<Conversation>>
    /**
     * The caller supplies the endpoint as a nullable url along with the params.
     */
    suspend fun addToPublicChannel(requestParam: RequestParam, url: String?): Resource<String>
    suspend fun getChannelInfo(requestParam: RequestParam): Resource<Conversation>
    /** The customer properties of a channel's user (uid, pid in the param). */
    suspend fun getChannelProperties(param: RequestParam): Resource<List<Property>>
}
