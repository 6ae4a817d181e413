package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    override suspend fun getPickTimeXFast(
        params: RequestParam
    ): Result<TimeDTO> {
        // The blocking network call and the JSON mapping run on the IO dispatcher rather than the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            runCatching {
                val normalDomain = getNormalDomain()
                // MoShop accounts call the fulfilment endpoint, and all other accounts use the
                // package endpoint.
                val uri = if (SharedPrefGChat.isMoShop()) {
                    "/api/fulfilment/v1/wrap-fancy/package/xfast/get-pick-time-v2"
                } else {
                    "api/v2/package/xfast/get-pick-time"
                }
                // This is fixed to GET, so the request is always sent through doGet with
                // params.body.
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // With this false, HTTP and parse errors are returned without a dialog, while the
                // offline and IOException paths below still show one.
                val showErrorDialog = false

                // When the device is offline no request is made, and the user sees a dialog with
                // this fixed message.
                val dto: BaseResponseDTO<PickTimeResponse?> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doGet(uri, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPut(uri, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPost(uri, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                    .doPost("application/json", uri, requestBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doDelete(uri, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPut(uri, params.body)
                        }

                        val result: BaseResponseDTO<PickTimeResponse?> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back so that any body type can
                                // be mapped onto BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // Only an error when there is no success flag, ship money or fee.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // A null jsonObject only drops the raw copy that Success
                                    // carries; the parsed result is still used.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The account-message check runs before the data check, so
                                    // this error wins even when the body also carries data.
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Only the non-JSONObject branch passes the after value on
                                        // to Success.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), PickTimeResponse::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<PickTimeResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<PickTimeResponse>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that cannot be read as
                                                // PickTimeResponse becomes an Error that keeps the
                                                // HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any result other than Success is rethrown, and runCatching turns it into a
                // failed Result carrying the error message.
                if (dto !is BaseResponseDTO.Success) {
                    throw Exception(dto.getErrorMsg())
                }
                (dto.successData as PickTimeResponse).covertTimeToModel()
            }
        }
    }
}
