/*
 * Fetches property details with a GET to the chat domain through the repository's
 * baseControllerV2, passing the ids as the types parameter, and maps each PropertyDto with
 * ServerDataMapper.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.service.APIConstant
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.mapper.ServerDataMapper
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

/**
 * The property dialog's details (PostListRepositoryImpl.getPropertyList): the details of the
 * given comma-joined property types, from APIConstant.urlPropertyV3, as the chat's Property
 * (ServerDataMapper.convertPropertyDto).
 */
internal object DialogUtils {
    /**
     * There is no dispatcher switch here, so this runs in the caller's coroutine context up to
     * doRequest.
     */
    suspend fun loadPropertyList(ids: String, repository: PostListRepositoryImpl): Resource<List<Property>> {
        val requestParam = RequestParam()
        requestParam.addParam("types", ids)
        val response = repository.baseControllerV2.doRequest<List<PropertyDto>>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            APIConstant.urlPropertyV3,
            BaseControllerV2.TypeRequest.GET_METHOD,
            requestParam
        )
        // A success with null data gives an empty list, not null.
        return if (response is BaseResponseDTO.Success) {
            val mapper = ServerDataMapper()
            Resource.success(response.successData?.map { mapper.convertPropertyDto(it) } ?: listOf())
        } else {
            // Any response that is not a success is cast to Error; a missing exception message
            // becomes an empty string.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
