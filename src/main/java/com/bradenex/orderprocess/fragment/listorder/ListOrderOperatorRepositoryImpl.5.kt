package com.bradenex.orderprocess.fragment.listorder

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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

import retrofit2.Response

class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListOrderOperatorRepository {

    /**
     * Sends the cancel feedback for a package and maps the server response to a Resource.
     */
    override suspend fun cancelOrder(alias: String?, id: String?): Resource<Boolean> {
        // The request type is fixed to POST, so the form-style doPost branch of the when below is
        // the one that runs.
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val requestParam = RequestParam().apply {
            addParam("alias", alias)
            addParam("feedback_type_id", 10)
            addParam("package_id", id)
        }
        val domainUrl = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url = "marketplace/khach-hang/m-shop-dang-phan-hoi"
        // With this false, the Error dialog near the end is skipped; the offline and IOException
        // paths still show their own dialog.
        val showError = false
        var result: BaseResponseDTO? = null
        // Checked before any request is built, so no network call is made when offline and the
        // result is an Error carrying the connection message.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            result = BaseResponseDTO.Error(e, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(result)
        } else {
            try {
                val service: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl)
                        .doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doGet(
                        url,
                        requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl)
                        .doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doPut(
                        url,
                        requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val body: RequestBody?
                        body = "".toRequestBody(JSON)

                        val contentType = "application/json"
                        ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doPost(contentType, url, body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doPut(
                            url, requestParam.body)
                    }
                }
                service.let {
                    if (it.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val mapper = ServiceUtils.objectMapper
                        val body = it.body()
                        body?.let { baseResult ->
                            val baseResultDTO = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // Counts as a failure only when success is not true and both shipMoney
                            // and fee are null; a body with either field is handled as a success
                            // even if success is false or null.
                            result = if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                ServiceUtils.handleApiError(it)
                            } else {
                                var jsonObject: JSONObject? = null
                                try {
                                    val json = gson.toJson(baseResult)
                                    jsonObject = JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // This message maps to ExpireAccountException even when success is
                                // true.
                                if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                                } else if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val dataClass = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(dataClass, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObject)
                                    } else {
                                        // TypeToken<Any?> leaves Gson to build generic maps, lists
                                        // or primitives, since no concrete model is known.
                                        val type = object : TypeToken<Any?>() {}.type
                                        try {
                                            val gsonParse = Gson()
                                            val dataClass: Any? = gsonParse.fromJson(gson.toJson(baseResultDTO.data), type)
                                            BaseResponseDTO.Success(dataClass, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error that keeps the HTTP
                                            // status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), it.code())
                                        }
                                    }
                                } else {
                                    // A success with no data still counts as a Success and yields
                                    // true.
                                    BaseResponseDTO.Success(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObject)
                                }
                            }
                        } ?: run {
                            // A successful status with an empty body goes through the same error
                            // mapping as a failed status.
                            result = ServiceUtils.handleApiError(it)
                        }
                    } else {
                        result = ServiceUtils.handleApiError(it)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught; any other exception reaches the caller.
                result = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(result)
            }
        }
        // show message if Error
        if (showError && result is BaseResponseDTO.Error) baseControllerV2.showErrorDialog(
            result
        )
        return when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
val error = (result as BaseResponseDTO.Error)
                // A null exception message becomes an empty error string.
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }

}
