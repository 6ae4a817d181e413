package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2
) : CustomerRepository {

    // Picks the draft endpoint for the order type, posts the request,
    // and maps the reply or any failure to a Resource.
    override suspend fun createOrder(request: RequestParam, type: Int): Resource<Boolean> {
        // Only types 1 and 2 map to an endpoint, and any other type posts to an empty url.
        val url = when (type) {
            1 -> "api/fulfilment/v1/package/draft/save/multiple-v3"
            2 -> "api/fulfilment/v2/package/draft/save/multiple"
            else -> ""
        }

        return when (val response = baseController.doRequest<Boolean>(
            url = url,
            requestData = request,
            domain = BaseControllerV2.TypeDomain.DOMAIN_X,
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            isShowErrorDialog = false
        )) {
            is BaseResponseDTO.Success -> {
                // The reply body is not read, so any successful post yields true.
                Resource.success(true)
            }
            else -> {
                // Every non-success reply is treated as an Error, and a missing exception or
                // message becomes an empty string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

}
