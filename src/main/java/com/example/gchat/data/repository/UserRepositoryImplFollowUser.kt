/*
 * Sends one POST to the follow endpoint with the id as user_id and turns the outcome into a
 * Resource, ignoring any response body.
 */
package com.example.gchat.data.repository

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

/** Follows the user (UserRepositoryImpl.followUser): true once the server accepted it. */
internal suspend fun BaseControllerV2.followUserBlock(id: String): Resource<Boolean> {
    val response = doRequest<Any>(
        BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
        "/api/v3/users/follow",
        BaseControllerV2.TypeRequest.POST_METHOD,
        RequestParam().apply { put("user_id", id) }
    )
    // On failure the Resource carries the error's message, or an empty string when there is none,
    // and its data is false rather than null.
    return when (response) {
        is BaseResponseDTO.Success -> Resource.success(true)
        else -> Resource.error((response as BaseResponseDTO.Error<*>).message.orEmpty(), false)
    }
}
