package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {
    // Loads the address list on the IO dispatcher; errors are shown through the controller
    // and returned as a failed Result.
    override suspend fun getListAddress(requestParam: RequestParam): Result<List<AddressSelectionModel>> {
        // The request and all JSON conversion run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            // Every exception thrown inside this block, including the final rethrow, ends up as
            // Result.failure instead of reaching the caller.
            runCatching {
                val urlDomain = getNormalDomain()
                // MoShop accounts use the fulfilment path. Both paths use the same domain.
                val urlPath = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/list-dia-chi"
                } else {
                    "api/v1/address/list"
                }
                // The method is fixed to GET, so the request goes through doGet with
                // requestParam.body as its parameters.
                val methodRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // With this false, server-side and parse errors are not shown in a dialog. Only
                // the offline and IOException paths below show one.
                val isUseDialogError = false
                // The connectivity check runs before any request. When offline, no call is made
                // and the dialog is shown whatever isUseDialogError says.
                val baseResponseDTO: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkErrorMessage = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error(Exception(networkErrorMessage), networkErrorMessage).also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response: Response<*> = when (methodRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doGet(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val requestBody = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPost("application/json", urlPath, requestBody)
                            }
                            BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPost(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPut(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doPut(
                                urlPath,
                                requestParam.body
                            )
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(urlDomain).doDelete(
                                urlPath,
                                requestParam.body
                            )
                        }
                        when {
                            response.isSuccessful -> {
                                val gson = GsonBuilder().create()
                                val data = response.body()
                                when {
                                    data != null -> {
                                        // The untyped body is written out and read back with
                                        // objectMapper to map it onto BaseResultDTO's fields.
                                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(data), BaseResultDTO::class.java)
                                        // A reply counts as accepted when success is true, or when
                                        // shipMoney or fee is present even if success is not true.
                                        // Otherwise the response goes to handleApiError.
                                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                                            // übergebenes Json vom Backend
                                            val jsonRawAllData: JSONObject? = try {
                                                // The whole reply is kept as rawData. If Gson cannot
                                                // write it, rawData is null and the response is
                                                // still handled.
                                                JSONObject(gson.toJson(data))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()
                                                null
                                            }
                                            // data body
                                            when {
                                                // This message check runs before the data check, so
                                                // a reply with this text becomes
                                                // ExpireAccountException even when it also carries
                                                // data.
                                                baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                                    // tken expired or logged out
                                                    BaseResponseDTO.Error(exception = ExpireAccountException(baseResultDTO.message))
                                                }
                                                baseResultDTO.data != null -> {
                                                    if (baseResultDTO.data is JSONObject) {
                                                        BaseResponseDTO.Success(
                                                            body = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                                            after = null,
                                                            rawData = jsonRawAllData,
                                                            message = baseResultDTO.message,
                                                            view = baseResultDTO.view,
                                                            paging = baseResultDTO.paging,
                                                        )
                                                    } else {
                                                        // Data that is not already a JSONObject is
                                                        // re-serialised and read by Gson as a JSONObject. If
                                                        // that conversion throws, the result is an Error
                                                        // carrying the HTTP status code.
                                                        val bodyType: Type = object : TypeToken<JSONObject>() {}.type
                                                        try {
                                                            BaseResponseDTO.Success(
                                                                body = Gson().fromJson<JSONObject>(gson.toJson(baseResultDTO.data), bodyType),
                                                                after = baseResultDTO.after,
                                                                rawData = jsonRawAllData,
                                                                message = baseResultDTO.message,
                                                                view = baseResultDTO.view,
                                                                paging = baseResultDTO.paging,
                                                            )
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                            BaseResponseDTO.Error(
                                                                Exception(e.toString()),
                                                                e.toString(),
                                                                response.code()
                                                            )
                                                        }
                                                    }
                                                }
                                                else -> {
                                                    // An accepted reply without data is still a Success
                                                    // with a null body. The list parse below then works
                                                    // on a null body.
                                                    BaseResponseDTO.Success(
                                                        body = null,
                                                        after = null,
                                                        rawData = jsonRawAllData,
                                                        message = baseResultDTO.message,
                                                        view = baseResultDTO.view,
                                                        paging = baseResultDTO.paging,
                                                    )
                                                }
                                            }
                                        } else {
                                            // status success from backend == false.
                                            ServiceUtils.handleApiError(response)
                                        }
                                    }
                                    else -> {
                                        // data body == nil
                                        ServiceUtils.handleApiError(response)
                                    }
                                }
                            }
                            else -> {
                                // status == error from backend.
                                ServiceUtils.handleApiError(response)
                            }
                        }.also {
                            if (isUseDialogError && it is BaseResponseDTO.Error) {
                                controller.showErrorDialog(it)
                            }
                        }
                    } catch (ex: IOException) {
                        BaseResponseDTO.Error(exception = Exception(ex.message))
                            .also {
                            controller.showErrorDialog(it)
                            }
                    }
                }
                // Only a Success reaches the list parse. Its body is cast to JSONObject and its
                // "data" field is turned back into a JSON string for Gson. A parse that yields
                // null becomes an empty list. Any Error is rethrown with its message, so
                // runCatching turns it into a failed Result.
                when ( baseResponseDTO) {
                    is BaseResponseDTO.Success<*> -> {
                        val gson = Gson()
                        gson.fromJson<List<AddressSelectionModel>>(
                            (baseResponseDTO.body as JSONObject?)?.get("data").toString(),
                            object : TypeToken<List<AddressSelectionModel?>?>() {}.type,
                        ) ?: arrayListOf()
                    }
                    else -> throw Exception(baseResponseDTO.getErrorMsg())
                }
            }
        }
    }
}
