/*
 * Suspending repository contract in which each call wraps its outcome in a Resource: channel
 * pages, customer channel DTOs, or the raw user config as a JSON array.
 */
package com.example.gchat.internalchat.moshoptempl.listchanneldialog

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.internalchat.moshoptempl.model.Pages
import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONArray

interface ListPagesRepository {
    suspend fun getListChannel(allPage: Boolean, accountId: String?): Resource<List<Pages>>
    suspend fun getListCustomer(): Resource<List<ChannelDTO>>
    suspend fun getUserConfig(): Resource<JSONArray>
}
