/*
 * Fetches nearby post offices from one of two backends and turns the HTTP response into a Resource
 * of PostOfficeModel. getPostOfficeList picks a domain and path from the MoShop preference, then
 * runs execute on the IO dispatcher. execute checks connectivity, calls the Retrofit service for
 * that domain, and folds the body into a BaseResponseDTO Success or Error. getPostOfficeList then
 * maps Success to Resource.success with converted models and any other outcome to Resource.error.
 * The injected controller supplies the context for the network check and shows the error dialogs.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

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

class RequestRepositoryImpl(val controller: BaseControllerV2) : IRequestRepository {
    override suspend fun getPostOfficeList(params: RequestParam): Resource<List<PostOfficeModel>> {
        // The shop flag selects both domain and path: true gives DOMAIN_X with the fulfilment
        // path, false gives DOMAIN_NEW with the v1 path, and both end in the same get-near-offices
        // segment.
        val isMoShop = SharedPrefGChat.isMoShop()
        val (domain, url) = if (isMoShop) {
            BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/fancy/address/get-near-offices"
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/address/get-near-offices"
        }
        // The request and the JSON conversion run on the IO dispatcher, and the value of the when
        // expression becomes the result of the coroutine.
        return withContext(Dispatchers.IO) {
            val result = execute(domain, url, params)
            return@withContext when (result) {
                is BaseResponseDTO.Success<*> -> {
                    // Success data is null when the envelope had no data field, so the mapped list
                    // is null as well, not empty.
                    val data = result.successData as List<PostOfficeDTO>?
                    Resource.success(data?.map { it.convertToPostOfficeModel() })
                }
                else -> {
                    // Every non-Success result is treated as an Error; a missing exception or
                    // message collapses to an empty string, and no data is attached.
                    Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Offline state, HTTP failures and IOException come back as a returned Error rather than
     * thrown; other exceptions raised outside the inner parse try reach the caller.
     */
    private suspend fun execute(
        domain: BaseControllerV2.TypeDomain,
        url: String,
        request: RequestParam
    ): BaseResponseDTO<*> {

        // The request is always sent as GET and errors are not shown in a dialog
        val requestMethod = BaseControllerV2.TypeRequest.GET_METHOD
        // This flag only gates the dialog at the end; the offline and IOException paths below show
        // a dialog whatever its value.
        val showError = false
        controller.apply {
            // Connectivity is checked before any request. The resulting error carries code 0 and
            // the same fixed text as both message and exception message, and it is shown at once.
            if (!NetworkUtils.isOnline(context)) {
                val exception =
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val message =
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Any>(
                    exception = exception,
                    errorMessage = message,
                    code = 0
                )
                controller.showErrorDialog(error)
                return error
            }

            try {
                // With the method fixed above, only the GET branch runs; it passes the url and the
                // body taken from params to the service for the chosen domain.
                val response = when (requestMethod) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                            url,
                            request.body
                        )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            url,
                            request.body
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            url,
                            request.body
                        )
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json",
                            url,
                            body
                        )
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                            url,
                            request.body
                        )
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut (
                            url,
                            body = request.body
                        )
                    }
                }

                // The result is decided in three layers: HTTP status, then a non-null body, then
                // the success test on the parsed envelope. Failing any layer hands the raw
                // response to ServiceUtils.handleApiError.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    response.body()?.let {
                        // The body is round-tripped through the object mapper into BaseResultDTO
                        // so that the envelope fields can be read whatever type Retrofit produced.
                        val json = ServiceUtils.objectMapper.writeValueAsString(it)
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            json,
                            BaseResultDTO::class.java
                        )
                        // A body counts as usable when success is true or when shipMoney or fee is
                        // present. A response with success false but a fee therefore still reaches
                        // the data parsing.
                        if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                            val gson = GsonBuilder().create()
                            // cacheContent stays null if Gson serialisation throws
                            // JsonIOException; the Success results below are still built, just
                            // without the cached JSON.
                            var cacheContent: JSONObject? = null
                            try {
                                cacheContent = JSONObject(gson.toJson(it))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // Even a usable envelope becomes an ExpireAccountException Error when
                            // its message contains this fixed text. The check is a substring match
                            // and runs before any data parsing.
                            if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(
                                    ExpireAccountException(baseResult.message!!)
                                )
                            } else {
                                // The data field is serialised again with Gson and parsed into the
                                // target type, because BaseResultDTO holds it as an untyped value.
                                if (baseResult.data != null) {
                                    when (baseResult.data) {
                                        is JSONObject -> {
                                            // Handle JSONObject response
                                            val responseList = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                            BaseResponseDTO.Success(
                                                successData = responseList,
                                                paging = baseResult.paging,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                cacheContent = cacheContent
                                            )
                                        }
                                        else -> {
                                            // for list
                                            val responseType = object : TypeToken<List<PostOfficeDTO>>() {}.type

                                            // A parse failure becomes an Error carrying the
                                            // exception text and the HTTP status instead of
                                            // propagating. For example, a 200 response with
                                            // malformed data yields code 200.
                                            try {
                                                BaseResponseDTO.Success(
                                                    successData = Gson().fromJson(gson.toJson(baseResult.data), responseType),
                                                    after = baseResult.after,
                                                    paging = baseResult.paging,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    cacheContent = cacheContent
                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                BaseResponseDTO.Error(Exception(ex.toString()),
                                                    ex.toString(),
                                                    response.code())
                                            }
                                        }
                                    }

                                } else
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResult.message,
                                        paging = baseResult.paging,
                                        view = baseResult.view,
                                        cacheContent = cacheContent
                                    )
                            }
                        } else {
                            ServiceUtils.handleApiError<Any>(response)
                        }
                    }
                        ?: ServiceUtils.handleApiError<Any>(response)
                } else ServiceUtils.handleApiError<Any>(response)

                // Because showError is fixed to false, Error results leave here without a dialog
                // and are reported only through the returned value.
                if (showError && result is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(result)
                }
                return result
            } catch (e: IOException) {
                // Transport failures such as timeouts or dropped connections arrive as
                // IOException. Only the message is kept, and the dialog is shown before returning.
                val error = BaseResponseDTO.Error<Any>(
                    Exception(e.message)
                )
                controller.showErrorDialog(error)
                return error
            }
        }
    }

}
