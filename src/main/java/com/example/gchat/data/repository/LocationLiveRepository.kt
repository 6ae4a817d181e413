/*
 * Declares suspend operations for sharing a live location: create, list, update status and update
 * a message's coordinates, each wrapped in Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationLive
import gchat.ghtk.gservice.service.v2.Resource
import org.json.JSONException

interface LocationLiveRepository {
    suspend fun createLocationLive(channelId: String?, duration: Int, lat: Double, lng: Double): Resource<LocationLive>
    /**
     * The annotation lets Java callers see that listing may throw JSONException.
     */
    @Throws(JSONException::class)
    suspend fun getLocationLiveList(): Resource<out List<LocationLive?>?>
    suspend fun updateLocationLive(messageId: String?, status: Boolean?, channelId: String?): Resource<Boolean>
    suspend fun updateMessage(channelId: String?, messageId: String?, lat: Double?, lng: Double?): Resource<Boolean?>
}
