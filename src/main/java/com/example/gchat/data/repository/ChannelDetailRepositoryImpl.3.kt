package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.social.SaveMessageDTO
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelDetailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : ModuleRepo {
    /**
     * Runs the request on the IO dispatcher, so callers may invoke it from the main thread.
     */
    override suspend fun getSaveMessage(
        channelId: String,
        page: Int
    ): Resource<List<SaveMessageModel>> = withContext(Dispatchers.IO) {
        val param = RequestParam()
        // The channel id is sent under the "uid" parameter.
        param.addParam("uid", channelId)
        param.addParam("page", page)
        // Page size is fixed at 10 items per request.
        param.addParam("limit", 10)
        when (val rep = baseControllerV2.doRequest<List<SaveMessageDTO>>(
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            GET_SAVED_MESSAGE_URL,
            param
        )) {
            is BaseResponseDTO.Success -> {
                Resource.success(
                    rep.successData?.map {
                        val itemModel = serverDataMapper.convertSaveMessageToModel(it)
                        // Every item carries the same paging total from the response, so callers
                        // can read it from any row; a missing total becomes "0".
                        itemModel.paging = rep.paging?.total ?: "0"
                        itemModel
                    }
                )
            }
            // Errors are not propagated; the caller gets an empty list instead
            else ->  {
                Resource.success(mutableListOf())
            }
        }
    }

    companion object {
        private const val GET_SAVED_MESSAGE_URL = "v1/social/messages/save"
    }
}
