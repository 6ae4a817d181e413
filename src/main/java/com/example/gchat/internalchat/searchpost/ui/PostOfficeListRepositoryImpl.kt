/*
 * Each method sends one GET through BaseControllerV2 to domain, on the path that getPath builds
 * for its endpoint. It then turns the reply into a Resource with toResource, passing the parsed
 * body through unchanged. Only getPostOfficeList accepts null params, which it replaces with an
 * empty RequestParam. getAreaList sends an empty RequestParam each time.
 */
package com.example.gchat.internalchat.searchpost.ui

import com.example.gchat.data.repository.domain
import com.example.gchat.data.repository.getPath
import com.example.gchat.data.repository.toResource
import com.example.gchat.internalchat.searchpost.data.dto.AreaDTO
import com.example.gchat.internalchat.searchpost.data.dto.GmapResponseDTO
import com.example.gchat.internalchat.searchpost.data.dto.PostOfficeDTO
import com.example.gchat.internalchat.searchpost.data.dto.ReverseAddressResponse
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.Resource

/** Post offices, areas and map lookups on the shop's domain (MoShop's or the app's). */
class PostOfficeListRepositoryImpl(private val baseControllerV2: BaseControllerV2) : PostOfficeListRepository {

    override suspend fun getPostOfficeList(params: RequestParam?): Resource<List<PostOfficeDTO>> =
        baseControllerV2.doRequest<List<PostOfficeDTO>>(domain, getPath("post-offices"), TypeRequest.GET_METHOD, params ?: RequestParam())
            .toResource { it }

    /**
     * This takes no parameters, so the whole area list comes from a single request.
     */
    override suspend fun getAreaList(): Resource<List<AreaDTO>> =
        baseControllerV2.doRequest<List<AreaDTO>>(domain, getPath("post-offices/areas"), TypeRequest.GET_METHOD, RequestParam())
            .toResource { it }

    /**
     * Unlike the others, the result type allows a null body, though the request still asks for a
     * ReverseAddressResponse.
     */
    override suspend fun getReverseAddresses(params: RequestParam): Resource<ReverseAddressResponse?> =
        baseControllerV2.doRequest<ReverseAddressResponse>(domain, getPath("services/gmap/reverse"), TypeRequest.GET_METHOD, params)
            .toResource { it }

    override suspend fun getMapRouter(params: RequestParam): Resource<GmapResponseDTO> =
        baseControllerV2.doRequest<GmapResponseDTO>(domain, getPath("services/gmap/get-points"), TypeRequest.GET_METHOD, params)
            .toResource { it }
}
