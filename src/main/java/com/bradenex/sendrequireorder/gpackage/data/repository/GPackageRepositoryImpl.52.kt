package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertProductToModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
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
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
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

/**
 * Talks to the product endpoints through the shared BaseControllerV2, so its context and
 * showErrorDialog are used inside controller.run.
 */
internal class GPackageRepositoryImpl(
    private val controller: BaseControllerV2,
) : IGPackageRepository {
    // Runs on the IO dispatcher: calls the product list endpoint, turns the response
    // into a BaseResponseDTO and maps the returned products.
    override suspend fun getProductSelected(params: RequestParam): Result<ArrayList<ProductModel>> =
        withContext(Dispatchers.IO) {
            // Any exception thrown inside, including the rethrow at the end, becomes
            // Result.failure instead of escaping the coroutine.
            runCatching {
                // Every path below assigns this before the when at the end: offline, a parsed or
                // failed HTTP response, or an IOException. Other exceptions skip it and reach
                // runCatching.
                var baseResponse: BaseResponseDTO<Any?>
                controller.run {
                    val mBaseUrl = getNormalDomain()
                    // Endpoint depends on the isMoShop flag. Both are paths resolved against
                    // getNormalDomain().
                    val mUrl =
                        if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list-details" else "api/v1/product/products/list-detail"
                    // Since typeRequest is used as an expression subject, the when below must
                    // cover every TypeRequest value.
                    val typeRequest = TypeRequest.POST_METHOD
                    // Offline is detected before any request is built. The error is shown in a
                    // dialog and then also returned as a failed Result.
                    if (!NetworkUtils.isOnline(context)) {
                        val networkException = java.lang.Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                        baseResponse =
                            BaseResponseDTO.Error(networkException, "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                        showErrorDialog(baseResponse)
                    } else {
                        try {
                            val retrofitResponse = when (typeRequest) {
                                TypeRequest.GET_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doGet(mUrl, body)
                                    }
                                }

                                TypeRequest.PUT_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doPut(mUrl, body)
                                    }
                                }

                                TypeRequest.POST_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doPost(mUrl, body)
                                    }
                                }

                                TypeRequest.POST_JSON_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                        .doPost(
                                            "application/json",
                                            mUrl,
                                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                        )
                                }

                                TypeRequest.DELETE_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doDelete(mUrl, body)
                                    }
                                }

                                TypeRequest.PUT_JSON_METHOD -> {
                                    params.run {
                                        ServiceBuilderV2.getRetrofitServiceApi(mBaseUrl)
                                            .doPut(mUrl, body)
                                    }
                                }
                            }
                            // A non-2xx status never reaches body parsing; handleApiError builds
                            // the error.
                            baseResponse = when (retrofitResponse.isSuccessful) {
                                true -> {
                                    val gSon = GsonBuilder().create()
                                    val objectResult = retrofitResponse.body()
                                    if (objectResult != null) {
                                        // Round-trips the untyped body through objectMapper so its
                                        // fields can be read as a BaseResultDTO.
                                        val result = ServiceUtils.objectMapper.readValue(
                                            ServiceUtils.objectMapper.writeValueAsString(objectResult),
                                            BaseResultDTO::class.java
                                        )
                                        // An HTTP 2xx body is accepted if success is true, or if
                                        // shipMoney or fee is present. Any other 2xx body goes
                                        // through handleApiError like an HTTP failure.
                                        if (result?.success == true || result?.shipMoney != null || result?.fee != null) {
                                            var jsonObject: JSONObject? = null
                                            try {
                                                // The whole body is kept as the map of the response.
                                                // If Gson throws JsonIOException, map stays null and
                                                // parsing goes on.
                                                jsonObject = JSONObject(gSon.toJson(objectResult))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()
                                            }
                                            // This message text takes priority over any data and
                                            // becomes an ExpireAccountException, which ends as a
                                            // failed Result.
                                            if (result?.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                                baseResponse =
                                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                            } else {
                                                if (result?.data != null) {
                                                    // JSONObject data is re-serialized and parsed as an
                                                    // ArrayList, giving the list shape that the mapping
                                                    // at the end casts to.
                                                    if (result.data is JSONObject) {
                                                        val jsonData = result.data
                                                        val gSon1 = gSon.toJson(jsonData)
                                                        val arrayResult = gSon.fromJson(
                                                            gSon1,
                                                            java.util.ArrayList::class.java
                                                        )
                                                        baseResponse =
                                                            BaseResponseDTO.Success(
                                                                arrayResult,
                                                                paging = result.paging,
                                                                message = result.message,
                                                                view = result.view,
                                                                map = jsonObject
                                                            )
                                                    } else {
                                                        //declare data as an Object
                                                        val jsonAsAnObject: Type =
                                                            object : TypeToken<Any>() {}.type
                                                        try {
                                                            // With a TypeToken<Any> target, Gson yields
                                                            // ArrayList for JSON arrays, maps for objects and
                                                            // Double for numbers. So only a data array gets
                                                            // through the cast at the end.
                                                            val normalResult = Gson().fromJson<Any?>(
                                                                gSon.toJson(result.data),
                                                                jsonAsAnObject
                                                            )
                                                            baseResponse =
                                                                BaseResponseDTO.Success(
                                                                    normalResult,
                                                                    result.after,
                                                                    result.message,
                                                                    result.view,
                                                                    result.paging,
                                                                    jsonObject
                                                                )
                                                        } catch (e: java.lang.Exception) {
                                                            e.printStackTrace()
                                                            // A parse failure keeps the HTTP status code so the
                                                            // error can still be traced to the response.
                                                            baseResponse = BaseResponseDTO.Error(
                                                                java.lang.Exception(e.toString()),
                                                                e.toString(),
                                                                httpCode = retrofitResponse.code()
                                                            )
                                                        }
                                                    }
                                                } else {
                                                    // A missing data field still counts as Success, with
                                                    // null data and the response metadata kept.
                                                    baseResponse =
                                                        BaseResponseDTO.Success(
                                                            null,
                                                            message = result?.message,
                                                            paging = result?.paging,
                                                            view = result?.view,
                                                            map = jsonObject
                                                        )
                                                }
                                            }
                                        } else {
                                            baseResponse = ServiceUtils.handleApiError(retrofitResponse)
                                        }
                                    } else {
                                        baseResponse = ServiceUtils.handleApiError(retrofitResponse)
                                    }
                                    baseResponse
                                }

                                else -> {
                                    ServiceUtils.handleApiError(retrofitResponse)
                                }
                            }
                        } catch (exIO: IOException) {
                            // Transport failures during the call become an Error with the IO
                            // message, shown in a dialog like the offline case.
                            baseResponse = BaseResponseDTO.Error(java.lang.Exception(exIO.message))
                            showErrorDialog(baseResponse)
                        }
                    }
                }
                when (baseResponse) {
                    is BaseResponseDTO.Success -> {
                        // successData must be an ArrayList here. Any other shape throws
                        // ClassCastException, which runCatching turns into a failed Result.
                        covertProductToModel((baseResponse as BaseResponseDTO.Success<*>).successData as ArrayList<Any>)
                    }

                    else -> throw java.lang.Exception(baseResponse.getErrorMsg())
                }
            }
        }
}
