package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class CommentRepositoryImpl(private val baseController: BaseControllerV2) : CommentRepository {

    companion object {
        private const val BASE_PATH = "api/v3"

        /**
         * With the suffix below, requests go to "api/v3/scenario/settings" on DOMAIN_X.
         */
        private const val SCENARIO_BASE_URL = "${BASE_PATH}/scenario"
    }
    override suspend fun getLiveStreamSettingsInfo(request: RequestParam): Resource<OverviewSettingsModel> {
        val resourceReturn: Resource<OverviewSettingsModel>

        val response = baseController.doRequest(
            domainType = BaseControllerV2.TypeDomain.DOMAIN_X,
            uri = "$SCENARIO_BASE_URL/settings",
            requestParam = request,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )

        when (response) {
            is BaseResponseDTO.Success<*> -> {
                // The success payload must be an OverviewSettingsDTO; any other type makes this
                // cast throw rather than return an error resource.
                val data = response.successData as OverviewSettingsDTO
                val overviewSettingsModel = SettingsLiveStreamMapper.convertOverviewSettingsDTO(data)
                resourceReturn = Resource.success(data = overviewSettingsModel)
            }

            is BaseResponseDTO.Error -> {
                // A missing exception or message still yields an error resource, never a success.
                resourceReturn = Resource.error(msg = response.exception?.message ?: "")
            }
        }
        return resourceReturn
    }
}
