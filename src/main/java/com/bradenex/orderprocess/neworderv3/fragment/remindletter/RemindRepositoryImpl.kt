/*
 * Each of the three methods sends the caller's RequestParam unchanged and converts the reply with
 * the private toResource extension. There is no withContext here, so the methods run on whatever
 * dispatcher the caller or doRequest uses.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter

import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.LifetimeModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.Milestone
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.StatisticalYear

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

/**
 * The shop's look-back figures, one GET each on the new domain. The paths follow the model names
 * (no caller shows them). A failed call gives an error Resource with the server's message.
 */
class RemindRepositoryImpl(private val service: BaseControllerV2) : RemindRepository {

    /**
     * The milestones arrive as a single list in one Resource.
     */
    override suspend fun getMilestone(params: RequestParam): Resource<List<Milestone>> =
        service.doRequest<List<Milestone>>(
            BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/shop/remind-letter/milestone",
            BaseControllerV2.TypeRequest.GET_METHOD, params
        ).toResource()

    override suspend fun getAnnual(params: RequestParam): Resource<StatisticalYear> =
        service.doRequest<StatisticalYear>(
            BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/shop/remind-letter/annual",
            BaseControllerV2.TypeRequest.GET_METHOD, params
        ).toResource()

    override suspend fun getLifetime(params: RequestParam): Resource<LifetimeModel> =
        service.doRequest<LifetimeModel>(
            BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/shop/remind-letter/lifetime",
            BaseControllerV2.TypeRequest.GET_METHOD, params
        ).toResource()

    /**
     * The when has no else, so it compiles only if Success and Error cover every reply type.
     * Errors carry the reply's message, falling back to the exception's message, along with the
     * reply's code.
     */
    private fun <T> BaseResponseDTO<T>.toResource(): Resource<T> = when (this) {
        is BaseResponseDTO.Success -> Resource.success(successData)
        is BaseResponseDTO.Error -> Resource.error(message ?: exception?.message, null, code)
    }
}
