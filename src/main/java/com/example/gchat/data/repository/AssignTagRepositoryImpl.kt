package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TagRequest
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AssignTagRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    AssignTagRepository {

    private val serverDataMapper = ServerDataMapper()

    /**
     * Posts a new tag on the IO dispatcher and turns the outcome into a Resource.
     */
    override suspend fun createTag(
        tag: String,
        selectedColor: String
    ): Resource<Tag> = withContext(Dispatchers.IO) {
        val typeDomain: BaseControllerV2.TypeDomain
        val pathApi: String
        // The flag picks the domain and the path together, so they must change as a pair.
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            pathApi = "v1/social/tags"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            pathApi = "/api/v3/tags"
        }
        val tagReq = TagRequest().apply {
            name = tag
            color = selectedColor
        }
        // This local function reads typeDomain, pathApi and tagReq from the enclosing scope, so
        // those must be set before it is called.
        fun handleResultError(): BaseResponseDTO<TagDTO> {
            // When there is no connection, this shows the error dialog and returns without sending
            // any request.
            if (NetworkUtils.isOnline(baseControllerV2.context).not()) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val exception = Exception(offlineMessage)
                val baseResponseError = BaseResponseDTO.Error<TagDTO>(exception, offlineMessage)
                baseControllerV2.showErrorDialog(baseResponseError)
                return baseResponseError
            }
            var baseResponseErrorFinal: BaseResponseDTO<TagDTO>
            try {
                val retroFitService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response = retroFitService.doPost(
                    "application/json",
                    pathApi,
                    tagReq
                )
                val isShowErrorMsg = false
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyParameter = response.body()
                    if (bodyParameter != null) {
                        val objectMapper = ServiceUtils.objectMapper
                        // The raw body is written out and read back with the shared objectMapper
                        // so its untyped fields become a typed BaseResultDTO.
                        val newBody = objectMapper.writeValueAsString(bodyParameter)
                        val baseResultDTO =
                            objectMapper.readValue(newBody, BaseResultDTO::class.java)
                        // A body counts as a success when success is true or either shipMoney or
                        // fee is present; any other body goes to handleApiError like a non-2xx
                        // response.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // If Gson throws JsonIOException, jsonObject stays null and is
                                // still passed as dataJsonShip below.
                                val body = gson.toJson(bodyParameter)
                                jsonObject = JSONObject(body)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // This check runs before the data is read, so a body whose message
                            // contains this fixed text becomes an ExpireAccountException error
                            // even when success is true.
                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                baseResponseErrorFinal = BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResultDTO.data), TagDTO::class.java)
                                    baseResponseErrorFinal = BaseResponseDTO.Success(data, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, dataJsonShip = jsonObject)
                                } else {
                                    val type = object : TypeToken<TagDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<TagDTO>(gson.toJson(baseResultDTO.data), type)
                                        baseResponseErrorFinal = BaseResponseDTO.Success(data, after = baseResultDTO.after, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, dataJsonShip = jsonObject)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        // A data payload that cannot be read as TagDTO becomes an
                                        // error carrying the HTTP status code.
                                        baseResponseErrorFinal = BaseResponseDTO.Error(java.lang.Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A success body without data still counts as success, so
                                // createTag returns Resource.success(null).
                                baseResponseErrorFinal = BaseResponseDTO.Success(null, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, dataJsonShip = jsonObject)
                            }
                        } else {
                            baseResponseErrorFinal = ServiceUtils.handleApiError(response) as BaseResponseDTO<TagDTO>
                        }
                    } else {
                        baseResponseErrorFinal = ServiceUtils.handleApiError(response) as BaseResponseDTO<TagDTO>
                    }
                } else {
                    baseResponseErrorFinal = ServiceUtils.handleApiError(response) as BaseResponseDTO<TagDTO>
                }
                if (isShowErrorMsg) {
                    if (baseResponseErrorFinal is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(baseResponseErrorFinal as BaseResponseDTO.Error<TagDTO>)
                    }
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val baseResponseError = BaseResponseDTO.Error<TagDTO>(exception)
                baseControllerV2.showErrorDialog(baseResponseError)
                baseResponseErrorFinal = baseResponseError
            }
            return baseResponseErrorFinal
        }

        when (val result = handleResultError()) {
            is BaseResponseDTO.Success -> {
                val tagDto = result.successData
                // tagNew is null when the success carried no TagDTO.
                val tagNew = tagDto?.let {
                    Tag().apply {
                        this.tagName = it.name
                        this.tagId = it.id.toString()
                        this.tagColor = it.color
                        this.backgroundTagColor = it.backgroundColor
                    }
                }
                return@withContext Resource.success(tagNew)
            }
            else -> {
                // The message is empty when the exception or its message is null.
                return@withContext Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

}
