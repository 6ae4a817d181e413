package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.model.UserDTORemote
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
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

class ChannelDetailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ChannelDetailRepository {

    override suspend fun getMemberList(
        channelId: String,
        currentSkip: Int,
        limit: Int,
        search: String?
    ): Resource<List<UserDTO>> = withContext(Dispatchers.IO) {
        val body = RequestParam().apply {
            put("limit", limit)
            put("skip", currentSkip)
            put("channel_id", channelId)
            // The keyword is omitted when search is null or empty, so the server applies no
            // filter.
            if (!search.isNullOrEmpty()) {
                put("keyword", search)
            }
        }.getBody()

        // When offline, no request is made; the error dialog is shown and an Error result is
        // produced directly.
        val callResult = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // No network: report the error without calling the API
            val exception =
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            val errorDTO =
                BaseResponseDTO.Error(
                    exception,
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                )
            baseControllerV2.showErrorDialog(errorDTO)
            errorDTO
        } else {
            try {
                val result = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doGet("/api/v3/channel/members", body)
                if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyJs = result.body()
                    if (bodyJs != null) {
                        // The body is round-tripped through the object mapper to read the shared
                        // envelope fields (success, message, data, paging).
                        val contents = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(bodyJs),
                            BaseResultDTO::class.java
                        )
                        // Treated as a failure only when success is not true and both shipMoney
                        // and fee are null; a body carrying either field goes on to parsing even
                        // without a success flag.
                        if (contents.success != true && contents.shipMoney == null && contents.fee == null) {
                            ServiceUtils.handleApiError(result)
                        } else {
                            // If serialisation throws JsonIOException, jsonObject is null and the
                            // Success result is still built without it.
                            val jsonObject = try {
                                JSONObject(gson.toJson(bodyJs))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Checked before data, so a message containing this text turns the
                            // response into an ExpireAccountException error even when member data
                            // is present.
                            if (contents.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(contents.message))
                            } else if (contents.data != null) {
                                if (contents.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(contents.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        contents.message,
                                        contents.view,
                                        contents.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // UserDTORemote objects rather than generic maps.
                                    val type = object : TypeToken<List<UserDTORemote>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<UserDTORemote>>(gson.toJson(contents.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            contents.after,
                                            contents.message,
                                            contents.view,
                                            contents.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code of an otherwise successful response.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                // A body with null data still counts as Success, with null list
                                // data.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    contents.message,
                                    contents.view,
                                    contents.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                } else {
                    ServiceUtils.handleApiError(result)
                }
            } catch (e: IOException) {
                val errorDTO = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(errorDTO)
                errorDTO
            }
        }

        when (callResult) {
            is BaseResponseDTO.Success -> {
                @Suppress("UNCHECKED_CAST")
                val result = callResult.successData as List<UserDTORemote>?
                Resource.success(GMappers.convertUserDtoListRemoteToUserDtoInternalList(result))
            }
            else -> {
                // Every result that is not Success is treated as Error; a missing message becomes
                // an empty string.
                Resource.error((callResult as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
