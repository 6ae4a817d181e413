package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO as UserDTORemote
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * Covers the unchecked List cast in the JSONObject branch.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getUserListWithParam(requestParam: RequestParam): Resource<List<UserDTO>> =
        withContext(Dispatchers.IO) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val showDialogError = false
            val path = "api/gc/v3/users"
            // Being offline is checked before any request, and that error always shows a dialog,
            // whatever showDialogError says.
            val response: BaseResponseDTO<List<UserDTORemote>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD, so only the doGet branch runs.
                    val apiResponse: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    }
                    val dto: BaseResponseDTO<List<UserDTORemote>> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is written out and read back through objectMapper so the
                            // shared envelope fields can be read whatever runtime type Retrofit
                            // gave the body.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and neither
                            // shipMoney nor fee is present, so a body carrying a fee or shipMoney
                            // goes down the success path even with success false.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // If the body can't be turned into JSON, jsonObject is null and
                                // the Success still goes ahead with it.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The server asks the user to change the password before going on
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<UserDTORemote>?
                                        BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // UserDTORemote items instead of untyped maps.
                                        val type: Type = object : TypeToken<List<UserDTORemote>>() {}.type
                                        try {
                                            val data: List<UserDTORemote>? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                            // Only this branch passes resultDto.after; the
                                            // JSONObject branch passes null.
                                            BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A missing data field is still a Success, with a null
                                    // payload.
                                    BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    // showDialogError is false, so server-side errors never open a dialog here.
                    if (showDialogError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            when (response) {
                is BaseResponseDTO.Success -> {
                    return@withContext Resource.success(
                        GMappers.convertUserDtoListRemoteToUserDtoInternalList(response.successData)
                    )
                }
                is BaseResponseDTO.Error -> {
                    // A null exception or message becomes an empty error string.
                    return@withContext Resource.error(response.exception?.message ?: "")
                }
            }
        }
}
