/*
 * Wraps three GET calls to the gchat domain's map endpoints: keyword search, geocoding of an
 * address text, and reverse geocoding of coordinates. Each method builds a fresh RequestParam and
 * runs it through BaseControllerV2.doRequest. The response becomes a Resource through toResource,
 * with the data passed on unchanged.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.Resource

/** Address search and geocoding through gchat's map service. */
class LocationRepositoryImpl(private val baseControllerV2: BaseControllerV2) : LocationRepository {

    override suspend fun getLocations(keyword: String): Resource<List<LocationDetail>> {
        val param = RequestParam()
        param.addParam("keyword", keyword)
        return baseControllerV2.doRequest<List<LocationDetail>>(TypeDomain.DOMAIN_GCHAT, "api/v3/maps/search", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }

    override suspend fun getLatLong(fullName: String): Resource<LocationDetail> {
        val param = RequestParam()
        // The full address text goes under the key address.
        param.addParam("address", fullName)
        return baseControllerV2.doRequest<LocationDetail>(TypeDomain.DOMAIN_GCHAT, "api/v3/maps/geocode", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }

    override suspend fun getAddressFromLocation(latitude: Double, longitude: Double): Resource<LocationDetail> {
        val param = RequestParam()
        // Latitude and longitude are sent as two separate Double parameters, lat and lng, rather
        // than as one combined string.
        param.addParam("lat", latitude)
        param.addParam("lng", longitude)
        return baseControllerV2.doRequest<LocationDetail>(TypeDomain.DOMAIN_GCHAT, "api/v3/maps/reverse", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }
}
