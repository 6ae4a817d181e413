package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertColorToModel
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.color.ColorResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.color.Colors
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val NO_CONNECTION_MESSAGE =
    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."

// Marker text the server puts in the message when the account password has to be changed.
private const val EXPIRED_ACCOUNT_MESSAGE =
    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"

/**
 * GPackageRepositoryImpl: the colour lookup sends the request to the
 * MoShop colour endpoint or the tel-report endpoint, turns the reply into a
 * response DTO, and maps the result to a ColorModel.
 */
class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    override suspend fun getColor(requestParam: RequestParam): Result<ColorModel> {
        return withContext(Dispatchers.IO) {
            try {
                // The flag picks both the endpoint and the reply shape: a single ColorResponse for
                // MoShop, a list of Colors for tel-report.
                val colorModel = if (SharedPrefGChat.isMoShop()) {
                    getColorFromMoShop(requestParam)
                } else {
                    getColorFromTelReport(requestParam)
                }
                Result.success(colorModel)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    private suspend fun getColorFromMoShop(requestParam: RequestParam): ColorModel {
        val responseDTO = doRequest<ColorResponse>(
            getNormalDomain(),
            BaseControllerV2.TypeRequest.GET_METHOD,
            "api/fulfilment/v1/customer/colors",
            requestParam.body
        )
        // Any non-success response is thrown as an exception carrying the getErrorMsg text, which
        // getColor turns into a failure.
        return if (responseDTO is BaseResponseDTO.Success<*>) {
            covertColorToModel(responseDTO.successData as ColorResponse)
        } else {
            throw Exception(getErrorMsg(responseDTO))
        }
    }

    private suspend fun getColorFromTelReport(requestParam: RequestParam): ColorModel {
        val responseDTO = doRequest<List<Colors>>(
            getNormalDomain(),
            BaseControllerV2.TypeRequest.GET_METHOD,
            "api/v1/customer/tel-report",
            requestParam.body
        )
        // A null or empty list is treated as an error, and only the first element is mapped.
        return if (responseDTO is BaseResponseDTO.Success<*> &&
            !(responseDTO.successData as Collection<*>?).isNullOrEmpty()
        ) {
            covertColorToModel((responseDTO.successData as List<*>)[0] as Colors)
        } else {
            throw Exception(getErrorMsg(responseDTO))
        }
    }

    /**
     * Sends the request through the retrofit service and converts the reply into a
     * [BaseResponseDTO]. Offline and I/O failures always show the error dialog; other
     * errors only when [isShowError] is set.
     */
    private suspend inline fun <reified T> doRequest(
        typeDomain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        path: String,
        params: Map<String, String>,
        isShowError: Boolean = false
    ): BaseResponseDTO<*> {
        // The connectivity check comes before any request, and its dialog is shown whatever
        // isShowError says.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(Exception(NO_CONNECTION_MESSAGE), NO_CONNECTION_MESSAGE)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, params)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, params)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, params)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params)
            }
            val responseDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Re-serialising the body through the object mapper reads the common envelope
                    // fields without knowing the body's concrete type.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as an API error only when success is not true and neither
                    // shipMoney nor fee is set, so a reply carrying either field is parsed even
                    // without success = true.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The whole body is kept as a JSONObject in the result; only
                        // JsonIOException is caught here, and then the JSONObject is null.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // The expired-account check runs before any data parsing, so a reply whose
                        // message holds the marker becomes an Error even when it also carries
                        // data.
                        if (message != null && message.contains(EXPIRED_ACCOUNT_MESSAGE)) {
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                // This branch uses T::class.java, which drops generic arguments,
                                // and passes null for after.
                                val data = gson.fromJson(gson.toJson(resultDTO.data), T::class.java)
                                BaseResponseDTO.Success(
                                    data, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            } else {
                                // Because T is reified, this token holds the full type, so
                                // List<Colors> keeps its element type when parsed.
                                val type: Type = object : TypeToken<T>() {}.type
                                try {
                                    val data: T = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A data parse failure is returned as an Error with the HTTP
                                    // status code rather than thrown.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply with no data still yields Success, with null
                            // data.
                            BaseResponseDTO.Success<T>(
                                null, null, resultDTO.message,
                                resultDTO.view, resultDTO.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Other errors reach the dialog only when isShowError is set; both callers leave it at
            // false.
            if (isShowError && responseDTO is BaseResponseDTO.Error) {
                controller.showErrorDialog(responseDTO)
            }
            responseDTO
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
}
