package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class NewDetailSessionRepositoryImpl(
    private val controller: BaseControllerV2
) : INewDetailSessionRepository {

    /**
     * Fetches the address location data from the server, turns the outcome into a result
     * and exposes that result as a flow.
     */
    override fun getBbsLocation(list: List<String>): Flow<Result<BbsPointLocationDTO>> {
        return flowFromSuspend {
            // runCatching turns every exception thrown below into a failed Result. This includes
            // the one raised for an Error response.
            runCatching {
                val requestParam = RequestParam()
                val domain = getDomain()
                val path = getPath("address/parse-address-excel")
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Errors of a completed response are returned without showing a dialog
                val showErrorDialog = false
                val handleResult: BaseResponseDTO

                // When offline, no request is made and the error dialog is shown at once.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    handleResult = error
                    controller.showErrorDialog(error)
                } else {
                    handleResult = try {
                        // typeRequest is fixed to GET above, so the GET branch decides the call.
                        val mResponse = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                        }

                        val responseResult: BaseResponseDTO = if (mResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = mResponse.body()
                            if (body != null) {
                                // The body is serialized and read back so that it maps onto
                                // BaseResultDTO's fields.
                                val jsonResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present. A body carrying shipMoney
                                // or fee is parsed even if success is false or null.
                                if (jsonResultDTO.success != true && jsonResultDTO.shipMoney == null && jsonResultDTO.fee == null) {
                                    ServiceUtils.handleApiError(mResponse)
                                } else {
                                    // The whole body is kept as a JSONObject next to the parsed
                                    // data. If Gson cannot serialize it, the body is kept as null
                                    // instead.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (ex: JsonIOException) {
                                        ex.printStackTrace()
                                        null
                                    }
                                    val message = jsonResultDTO.message
                                    // The account-expiry message is checked before data, so such a
                                    // response always becomes an ExpireAccountException error,
                                    // even if it also carries data.
                                    if (message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(jsonResultDTO.message))
                                    } else if (jsonResultDTO.data != null) {
                                        if (jsonResultDTO.data is JSONObject) {
                                            val dto = gson.fromJson(gson.toJson(jsonResultDTO.data), BbsPointLocationDTO::class.java)
                                            BaseResponseDTO.Success(
                                                dto, null, jsonResultDTO.message,
                                                jsonResultDTO.view, jsonResultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<BbsPointLocationDTO>() {}.type
                                            try {
                                                val dto: BbsPointLocationDTO = Gson().fromJson(gson.toJson(jsonResultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    dto, jsonResultDTO.after, jsonResultDTO.message,
                                                    jsonResultDTO.view, jsonResultDTO.paging, jsonObject
                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                BaseResponseDTO.Error(Exception(ex.toString()), ex.toString(), mResponse.code())
                                            }
                                        }
                                    } else {
                                        // A successful body without data is still a Success, with
                                        // no payload.
                                        BaseResponseDTO.Success<BbsPointLocationDTO>(
                                            null, null, jsonResultDTO.message,
                                            jsonResultDTO.view, jsonResultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(mResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(mResponse)
                        }

                        if (showErrorDialog && responseResult is BaseResponseDTO.Error) {
                            controller.showErrorDialog(responseResult)
                        }
                        responseResult
                    } catch (ex: IOException) {
                        val error = BaseResponseDTO.Error(Exception(ex.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // A Success yields its payload as the Result value. Anything else must be an
                // Error; it is rethrown so runCatching turns it into a failed Result.
                if (handleResult is BaseResponseDTO.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    return@runCatching (handleResult as BaseResponseDTO.Success<BbsPointLocationDTO>).successData
                }
                val error = handleResult as BaseResponseDTO.Error
                // A non-empty server message is preferred over the stored exception, so the
                // failure carries readable text. The chosen exception becomes the cause of the
                // thrown one.
                val exception = if (error.message.isNullOrEmpty()) error.exception else Exception(error.message)
                throw Exception(exception)
            }
        }
    }

}
