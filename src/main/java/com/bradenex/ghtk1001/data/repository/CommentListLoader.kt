/*
 * Fetches one page of comments for a post from the chat service and wraps the outcome in a
 * Resource. The loader is built with the post id, page size and optional cursors, then borrows the
 * repository's controller to send the request. It maps each returned comment DTO to a Comment
 * model.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Comment
import com.example.gchat.data.remote.dto.CommentDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

    internal class CommentListLoader(
        private val postId: String,
        private val limit: Int,
        private val after: String?,
        private val before: String?,
        private val repository: PostDetailRepositoryImpl
) {

    suspend operator fun invoke(): Resource<List<Comment>> {
        val baseControllerV2 = repository.baseControllerV2
        val requestParam = RequestParam()
        requestParam.addParam("pid", postId)
        requestParam.addParam("limit", limit)
        // "after" takes precedence; "before" is only sent when no "after" cursor is given
        if (after.isNullOrEmpty()) {
            // Unlike after, an empty before string is still sent, since only null is checked.
            if (before != null) {
                requestParam.put("before", before)
            }
        } else {
            requestParam.put("after", after)
        }
        val baseResponseDTO =
            baseControllerV2.doRequest<List<CommentDTO>>(
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                "/api/v3/comments",
                BaseControllerV2.TypeRequest.GET_METHOD,
                requestParam
            )

        if (baseResponseDTO is BaseResponseDTO.Success) {
            // A success carrying null data yields a success Resource holding null rather than an
            // empty list.
            return Resource.success(
                baseResponseDTO.successData?.map { Mappers.toModel(it) }
            )
        } else {
            // Any non-success response is cast to Error, and a missing exception or message
            // becomes an empty message string.
            return Resource.error(
                (baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null
            )
        }
    }
}
