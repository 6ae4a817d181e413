package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class AutoPackageRepoImpl(
    private val baseControllerV2: BaseControllerV2,
) : AutoPackageRepo {


    // Sends the change-enable-status request for an auto-package scenario on the
    // domain that fits the shop type, and turns the reply into a Resource.
    override suspend fun changeEnableScenario(
        id: String,
        request: StatusRequest?,
    ): Resource<out Any> {
        // Domain and path are chosen together as one pair. The MoShop path has no "/api" prefix,
        // so a change to one branch means checking the other.
        val (domain, url) =
            if (SharedPrefGChat.isMoShop()) {
                Pair(TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg/$id/change-enable-status")
            } else {
                Pair(TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg/$id/change-enable-status")
            }
        return when (
            val response =
                baseControllerV2.doRequest<Any>(
                    domain,
                    url,
                    POST_JSON_METHOD,
                    requestBody = request,
                )
        ) {
            is BaseResponseDTO.Success -> {
                Resource.success(response.successData)
            }

            else -> {
                // Every reply that is not Success is cast to Error. If the exception or its
                // message is null, the error text becomes an empty string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
