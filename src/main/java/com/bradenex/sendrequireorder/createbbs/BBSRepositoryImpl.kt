/*
 * Fetches a shipping fee and checks a package connection over HTTP, returning domain models
 * wrapped in Resource. Each public method picks a domain and path from the MoShop preference, then
 * calls the shared doRequest on the IO dispatcher. doRequest checks connectivity, sends the
 * request through the retrofit service for that domain according to the request type, and turns
 * the response into a BaseResponseDTO Success or Error. The public methods map a Success with
 * non-null data through toModel and turn every other outcome into Resource.error.
 */
package com.bradenex.sendrequireorder.createbbs

import com.bradenex.orderprocess.neworderv3.connectpoint.FeeShipDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds only the controller, which supplies the context for the connectivity check and shows the
 * error dialog; no other state is kept between calls.
 */
class BBSRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : BBSRepository {
    override suspend fun getFeeShipXfast(param: FeeShipRaw): Resource<FeeShipModel> {
        return withContext(Dispatchers.IO) {
            // Defaults to DOMAIN_NEW with a relative path; when isMoShop() is true the domain and
            // the path switch together, so changing one without the other would send the path to
            // the wrong host.
            var typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            var url = "api/v2/package/fee"

            if (SharedPrefGChat.isMoShop()) {
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                url = "/api/fulfilment/fancy/package/fee"
            }

            val sshipment = doRequest<FeeShipDTO>(typeDomain, url, BaseControllerV2.TypeRequest.POST_JSON_METHOD, param)
            // A Success whose successData is null does not return here; it falls through to the
            // generic error message below, because it is not an Error.
            if (sshipment is BaseResponseDTO.Success<*> && sshipment.successData != null) {
                return@withContext Resource.success((sshipment.successData as FeeShipDTO).toModel())
            }
            return@withContext if (sshipment is BaseResponseDTO.Error<*>) {
                // An Error whose exception or message is null yields an empty error string, not
                // the generic fallback.
                Resource.error(sshipment.exception?.message ?: "", null)
            } else {
                Resource.error("Có lỗi xảy ra", null)
            }
        }
    }

    /**
     * Uses the same routing and result mapping as getFeeShipXfast, written as one if-chain; only
     * the paths and the DTO type differ.
     */
    override suspend fun CheckConnectPoint(param: CheckConnectPointRaw): Resource<CheckConnectPointModel> {
        return withContext(Dispatchers.IO) {
            var typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            var url = "api/v1/package/xfast/check-package-connection"

            if (SharedPrefGChat.isMoShop()) {
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                url = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
            }

            val sshipment =
                doRequest<CheckConnectPointDTO>(typeDomain, url, BaseControllerV2.TypeRequest.POST_JSON_METHOD, param)

            return@withContext if (sshipment is BaseResponseDTO.Success<*> && sshipment.successData != null) {
                Resource.success((sshipment.successData as CheckConnectPointDTO).toModel())
            } else if (sshipment is BaseResponseDTO.Error<*>) {
                Resource.error(sshipment.exception?.message ?: "", null)
            } else {
                Resource.error("Có lỗi xảy ra", null)
            }
        }
    }

    /**
     * Sends the request through the retrofit service of [typeDomain] and maps the response
     * body into a [BaseResponseDTO] whose data is parsed as [T].
     * Connection and I/O failures are always shown in an error dialog.
     */
    private suspend inline fun <reified T : Any> doRequest(
        typeDomain: BaseControllerV2.TypeDomain,
        url: String,
        typeRequest: BaseControllerV2.TypeRequest,
        body: Any?,
        showError: Boolean = false,
    ): BaseResponseDTO<T> {
        // A fresh RequestParam whose body is the fallback for request types without an explicit
        // body; GET_METHOD and POST_METHOD always send it and ignore the body argument.
        val params = RequestParam()
        // The offline check runs before any request, so no service call is made when there is no
        // connection.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val noConnectionMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(noConnectionMessage), noConnectionMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        return try {
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)

                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, body ?: params.body)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    } else {
                        // With no body, POST_JSON_METHOD still posts an empty JSON-typed body
                        // rather than skipping the call.
                        val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, emptyBody)
                    }

                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, body)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                    }

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, body ?: params.body)
            }

            val result: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Serializing the body and reading it back converts whatever shape the service
                    // returned into BaseResultDTO fields.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // Fee endpoints may answer without "success" but with a ship money or fee value
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        // Reached only when success is not true and neither shipMoney nor fee is
                        // set; a body like {"success":false,"fee":25000} skips this and is handled
                        // as a result.
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // Holds the whole body as a JSONObject and is attached to each Success
                        // built below; a JsonIOException while serializing leaves it null.
                        val json = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // This check comes before the data check, so a message containing this
                        // fixed phrase turns even a successful or fee-bearing response into an
                        // Error carrying ExpireAccountException.
                        if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), T::class.java)
                                BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            } else {
                                // Because T is reified in this inline function, the TypeToken
                                // captures the concrete type of each call site; this branch also
                                // passes resultDTO.after, which the JSONObject branch passes as
                                // null.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error carrying the exception text
                                    // and the HTTP status code instead of being thrown.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A body without data still gives Success with null data, which both
                            // public methods then report as the generic error.
                            BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                // Non-2xx statuses go straight to handleApiError without the body being read here.
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Both callers keep showError false, so API-level errors reach them only as
            // Resource.error with no dialog; only the offline and IOException paths show one.
            if (showError && result is BaseResponseDTO.Error<*>) {
                baseControllerV2.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

}
