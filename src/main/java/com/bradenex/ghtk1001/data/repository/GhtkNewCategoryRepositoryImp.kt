/*
 * Loads post categories with GET requests to APIConstant.urlCategoryPost on the chat domain, run
 * on Dispatchers.IO, and wraps each reply in a Resource. Both methods build the same request;
 * getCategoryPin only adds is_pin=1 and keeps the first item of the returned list.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.service.APIConstant
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.internalchat.ListConversation.model.Tag
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The news feed's categories from api/v3/categories: all of them, or the pinned one (the first
 * that the server returns for is_pin=1).
 */
class GhtkNewCategoryRepositoryImp(
    private val baseControllerV2: BaseControllerV2
) : GhtkNewCategoryRepository {

    /**
     * The request sends no parameters; a success with null data becomes an empty list.
     */
    override suspend fun getCategoryList(): Resource<List<Tag>> = withContext(Dispatchers.IO) {
        val response = baseControllerV2.doRequest<List<Tag>>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            APIConstant.urlCategoryPost,
            BaseControllerV2.TypeRequest.GET_METHOD,
            RequestParam()
        )
        // The when is the value of the withContext block, so the branch's Resource is what the
        // method returns.
        when (response) {
            is BaseResponseDTO.Success -> Resource.success(response.successData ?: emptyList())
            is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
        }
    }

    override suspend fun getCategoryPin(): Resource<Category1001> = withContext(Dispatchers.IO) {
        val param = RequestParam()
        // Sent as the number 1.
        param.addParam("is_pin", 1)
        val response = baseControllerV2.doRequest<List<Category1001>>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            APIConstant.urlCategoryPost,
            BaseControllerV2.TypeRequest.GET_METHOD,
            param
        )
        // firstOrNull means an empty or null list gives a success holding null, not an error.
        when (response) {
            is BaseResponseDTO.Success -> Resource.success(response.successData?.firstOrNull())
            is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
        }
    }
}
