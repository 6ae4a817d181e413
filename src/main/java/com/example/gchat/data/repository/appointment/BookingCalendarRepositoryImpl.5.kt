package com.example.gchat.data.repository.appointment

import com.example.gchat.data.remote.dto.LocationDTO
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

// Search, invite and preview-map requests; all of them run on the IO dispatcher.
class BookingCalendarRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : BookingCalendarRepository {

    override suspend fun searchAddress(
        keyword: String?,
        timeStart: String?,
        timeEnd: String?,
        type: String?
    ): Resource<List<LocationDTO>> = withContext(Dispatchers.IO) {
        // Null arguments are sent as empty strings, so every key is always present in the body.
        val param = RequestParam().apply {
            body["keyword"] = keyword.orEmpty()
            body["timeStart"] = timeStart.orEmpty()
            body["timeEnd"] = timeEnd.orEmpty()
            body["type"] = type.orEmpty()
        }
        val result = baseControllerV2.doRequest<List<LocationDTO>>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.POST_METHOD,
            "/api/gc/v3/appointment/search_relateHub",
            param
        )
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.data)
        } else {
            // Anything other than Success is assumed to be an Error. A missing exception or
            // message becomes an empty error text.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    override suspend fun searchMemberAppointment(
        appointmentId: String?,
        skip: Int,
        channelId: String?,
        keyword: String?,
        limit: Int
    ): Resource<List<UserDTO>> = withContext(Dispatchers.IO) {
        val param = RequestParam().apply {
            body["id"] = appointmentId.orEmpty()
            // The paging numbers are sent as decimal strings; for example, limit 20 becomes "20".
            body["limit"] = limit.toString()
            body["skip"] = skip.toString()
            body["keyword"] = keyword.orEmpty()
            body["channelId"] = channelId.orEmpty()
        }
        val result = baseControllerV2.doRequest<List<UserDTO>>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.GET_METHOD,
            "/api/gc/v3/appointment/searchMember",
            param
        )
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.data)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    override suspend fun addMemberInvite(
        meetingId: String?,
        members: String?
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        val param = RequestParam().apply {
            body["id"] = meetingId.orEmpty()
            // members is forwarded as a single string with no parsing or splitting, so the caller
            // must already format it as the server expects.
            body["guestIds"] = members.orEmpty()
        }
        val result = baseControllerV2.doRequest<Boolean>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.POST_METHOD,
            "/api/gc/v3/appointment/member/invite",
            param
        )
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.data)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    override suspend fun removeMemberInvite(
        meetingId: String?,
        members: String?
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        val param = RequestParam().apply {
            body["id"] = meetingId.orEmpty()
            body["guestIds"] = members.orEmpty()
        }
        val result = baseControllerV2.doRequest<Boolean>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.POST_METHOD,
            "/api/gc/v3/appointment/remove/member",
            param
        )
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.data)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    override suspend fun getPreviewMapFromLatLng(
        lat: Double,
        lng: Double
    ): Resource<String> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        val url = "/api/gc/v3/address/images"
        val isShowError = false
        // This text is used both as the exception message and as the error's own message.
        val noConnectionMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // The connectivity check runs before any request is built, and the offline path always
        // shows the error dialog, whatever isShowError says.
        val result: BaseResponseDTO<String> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(Exception(noConnectionMessage), noConnectionMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // This when is used as a value, so it must cover every TypeRequest; a new request
                // type will not compile until it gets a branch here.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                }

                // A non-2xx status and an empty 2xx body both go through handleApiError.
                val dto: BaseResponseDTO<String> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back through objectMapper, so the
                        // common envelope fields can be read whatever the body's runtime type is.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The response is treated as an API failure only when success is not true
                        // and neither shipMoney nor fee is set. For example, success=false with a
                        // fee still takes the parsing path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is kept as a JSONObject and attached to the Success
                            // result. A Gson JsonIOException leaves it null instead of failing the
                            // call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired password through this message text.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // This check comes before the data check, so this message produces
                                // an ExpireAccountException even when data is also present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), String::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<String>() {}.type
                                    try {
                                        // If data cannot be read as a String, the result is an
                                        // Error carrying the exception text and the HTTP status
                                        // code.
                                        val data: String = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A response that passes the checks but has no data is still a
                                // Success, with a null value.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // isShowError is false here, so a parse or API error is returned without a dialog.
                // Only the offline and IOException paths show one.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        if (result is BaseResponseDTO.Success) {
            Resource.success(null)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
