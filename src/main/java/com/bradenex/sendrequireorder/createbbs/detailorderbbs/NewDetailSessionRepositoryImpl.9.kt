package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class NewDetailSessionRepositoryImpl : INewDetailSessionRepository {

    private val controller = BaseControllerV2()

    /**
     * Requests the time-shift ticket list, maps the response to a [Resource] and emits it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTimeSelectionList(requestParam: RequestParam): Flow<Resource<List<PickTimeDTO>>> {
        // The flow is cold: each collect sends a fresh request and emits exactly one Resource.
        return flow {
            val domain: BaseControllerV2.TypeDomain
            val path: String
            // The endpoint domain and path depend on the isMoShop preference, read each time the
            // flow is collected.
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                path = "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                path = "api/v1/ticket/list-time-shift-ticket"
            }
            // Fixed to GET, so requestParam.body is sent through doGet.
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Errors returned by the server are not shown as a dialog for this request
            val showErrorDialog = false

            // When offline, no request is sent and the dialog is shown even though showErrorDialog
            // is false.
            val responseDto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    }
                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // The body counts as a result when success is true, or when shipMoney
                            // or fee is present even if success is false or null; anything else
                            // goes through handleApiError.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // A snapshot of the whole body is kept next to the parsed data; if
                                // Gson fails to write it, the snapshot is null and parsing goes
                                // on.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // A message containing this text is turned into an
                                // ExpireAccountException, even when data is present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                        BaseResponseDTO.Success<Any?>(
                                            data, null, result.message, result.view, result.paging, json
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so each item is
                                        // built as a PickTimeDTO; a parse failure becomes an Error
                                        // carrying the HTTP status code.
                                        val type: Type = object : TypeToken<List<PickTimeDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success<Any?>(
                                                data, result.after, result.message, result.view, result.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful response with no data is emitted as success
                                    // with a null list.
                                    BaseResponseDTO.Success<Any?>(
                                        null, null, result.message, result.view, result.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // With showErrorDialog false, errors from the server reach the caller only
                    // through the emitted Resource.
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            val resource: Resource<List<PickTimeDTO>> = if (responseDto is BaseResponseDTO.Success<*>) {
                // This cast is unchecked, and the elements are PickTimeDTO only when the data went
                // through the TypeToken branch above.
                val successData = responseDto.successData as List<PickTimeDTO>?
                successData?.firstOrNull()?.apply {
                    view = responseDto.view ?: 1
                }
                Resource.success(successData)
            } else {
                Resource.error((responseDto as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
            emit(resource)
        }
    }
}
