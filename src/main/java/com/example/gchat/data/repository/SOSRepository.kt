package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOS
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Every member suspends, so it must be called from a coroutine. The create calls return a Boolean
 * paired with a String.
 */
interface SOSRepository {
    suspend fun getAssetListForCod(): List<AssetCod>?
    suspend fun createSOSMe(request: SOSMeRequest, note: String?, imageList: List<String>?): Pair<Boolean, String?>
    suspend fun createSOSMeAssetForCod(deadline: String?, name: String?, subType: String?, assetCodList: List<AssetCod>): Pair<Boolean, String?>
    suspend fun getSosInfoFromChannel(channelId: String): Resource<SOSMeInfo>
    /** The SOS categories the user can open a request in, each with its request types. */
    suspend fun getListSOSMe(): Resource<List<SOS>>
    /** Turns the SOS ticket into an incident. */
    suspend fun createSosIncident(ticketId: String): Resource<Any>
}
