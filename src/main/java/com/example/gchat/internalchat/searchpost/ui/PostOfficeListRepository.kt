/*
 * Declares the suspending data calls behind the post-office search: post offices, areas, reverse
 * address lookup and map routes, each result wrapped in a Resource.
 */
package com.example.gchat.internalchat.searchpost.ui

import com.example.gchat.internalchat.searchpost.data.dto.AreaDTO
import com.example.gchat.internalchat.searchpost.data.dto.GmapResponseDTO
import com.example.gchat.internalchat.searchpost.data.dto.PostOfficeDTO
import com.example.gchat.internalchat.searchpost.data.dto.ReverseAddressResponse
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface PostOfficeListRepository {

    /**
     * This is the only call here whose params may be null.
     */
    suspend fun getPostOfficeList(params: RequestParam?): Resource<List<PostOfficeDTO>>


    suspend fun getAreaList(): Resource<List<AreaDTO>>

    /**
     * The payload inside the Resource may itself be null, unlike the other three calls.
     */
    suspend fun getReverseAddresses(params: RequestParam): Resource<ReverseAddressResponse?>

    suspend fun getMapRouter(params: RequestParam): Resource<GmapResponseDTO>


}
