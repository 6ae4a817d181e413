/*
 * Declares suspend lookups that return location details wrapped in Resource: search by keyword,
 * and convert a full name to coordinates.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import gchat.ghtk.gservice.service.v2.Resource

interface LocationRepository {

    suspend fun getLocations(keyword: String): Resource<List<LocationDetail>>

    suspend fun getLatLong(fullName: String): Resource<LocationDetail>

    /**
     * Takes raw coordinates and yields one LocationDetail rather than a list.
     */
    suspend fun getAddressFromLocation(latitude: Double, longitude: Double): Resource<LocationDetail>

}
