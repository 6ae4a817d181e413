/*
 * Fetches a user's bookmarks and the order previews linked to a chat message from the chat domain,
 * both as GET requests through the shared request controller. Each method branches on the
 * controller's Success or Error result. Bookmarks are converted by the mapper and wrapped in a
 * Resource, while order previews come back as a plain list.
 */
package com.example.gchat.data.repository

import android.text.TextUtils

import com.example.gchat.data.local.BookMark
import com.example.gchat.data.remote.dto.BookMarkDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.OrderPreview
import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class ListBookMarksRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListBookMarksRepository {

    /**
     * One mapper instance is shared by every bookmark conversion this repository makes.
     */
    private val mapper = ServerDataMapper()

    override suspend fun getBookMarks(requestParam: RequestParam): Resource<List<BookMark>> {
        val baseResult = baseControllerV2.doRequest<List<BookMarkDTO>>(
            url = "/api/v3/bookmark",
            typeDomain = TypeDomain.DOMAIN_GCHAT,
            typeRequest = TypeRequest.GET_METHOD,
            requestParam = requestParam,
        )
        return when (baseResult) {
            is BaseResponseDTO.Success -> {
                // A null successData yields Resource.success(null) rather than an empty list, so
                // callers must handle null data on success.
                Resource.success(baseResult.successData?.map {mapper.convertBookMarkDTO(it)})
            }
            is BaseResponseDTO.Error -> {
                // If the exception or its message is null, the error text becomes an empty string,
                // and no data is attached.
                Resource.error(baseResult.exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Callers can tell the outcomes apart: an empty list means the message had no order ids and no
     * request was sent, while null means the request failed.
     */
    override suspend fun getPreviewOrder(message: TextMessage): List<OrderPreview>? {
        val requestParam = RequestParam()
        // Nothing to look up without order ids
        if (message.orderIdList.isNullOrEmpty()) return ArrayList()
        // The ids go out as one comma-separated value, e.g. ["12", "34"] becomes "12,34".
        val listOrder = TextUtils.join(",", message.orderIdList)
        requestParam.put("order", listOrder)
        requestParam.put("obj", "package")

        val baseResult = baseControllerV2.doRequest<List<OrderPreview>>(
            url = "/api/gc/v3/search",
            typeDomain = TypeDomain.DOMAIN_GCHAT,
            typeRequest = TypeRequest.GET_METHOD,
            requestParam = requestParam,
        )
        return when (baseResult) {
            is BaseResponseDTO.Success -> {
                // Returned as sent by the server with no mapping, and it may be null.
                baseResult.successData
            }
            is BaseResponseDTO.Error -> {
                null
            }
        }
    }

}
