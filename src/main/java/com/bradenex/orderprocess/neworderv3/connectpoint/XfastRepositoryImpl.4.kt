package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class XfastRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
  IXfastRepository {

    /**
     * Posts the package-connection check and maps the reply to a Resource. The work runs on
     * Dispatchers.IO, and the endpoint depends on the shop type.
     */
    override suspend fun CheckConnectPoint(param: CheckConnectPointRaw): Resource<CheckConnectPointModel> {
        val domain: BaseControllerV2.TypeDomain
        val url: String
        // MoShop accounts use DOMAIN_X with the fulfilment path. All others use DOMAIN_NEW with
        // the shorter path.
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/xfast/check-package-connection"
        }
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            // The request type is fixed here, so with a non-null param only the JSON post branch
            // below is taken.
            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val body: Any? = param
            val requestParam = RequestParam()
            // Because this is false, errors from handleApiError or parsing reach the caller
            // without a dialog. Only the offline and IOException paths show one.
            val showError = false
            // The connectivity check runs before any call. When offline, it shows a dialog and
            // returns an Error without touching the network.
            val result: BaseResponseDTO<CheckConnectPointDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            } else {
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: requestParam.body)
                    }
                    val dto: BaseResponseDTO<CheckConnectPointDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Writing and then re-reading the body through objectMapper reads the
                            // envelope fields whatever runtime type Retrofit produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A reply fails only when success is not true and both shipMoney and
                            // fee are absent. A reply that carries a fee is still parsed even when
                            // success is false.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // Keeps the whole body as a JSONObject for the Success result. A
                                // Gson serialization failure leaves it null instead of failing the
                                // call.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password: the account is treated as expired
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Unlike the branch below, this branch passes null for after.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), CheckConnectPointDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<CheckConnectPointDTO>() {}.type
                                        try {
                                            // A Gson parse failure here becomes an Error that
                                            // carries the HTTP status code.
                                            val data = Gson().fromJson<CheckConnectPointDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A reply with no data field still counts as success, with the
                                    // message, view and paging kept.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            return@withContext if (result is BaseResponseDTO.Success) {
                Resource.success(result.successData!!.toModel())
            } else {
                // Every non-Success result is a BaseResponseDTO.Error, so only its exception
                // message is passed on, with no data.
                val message = (result as BaseResponseDTO.Error).exception?.message
                Resource.error(message ?: "", null)
            }
        }
    }

}
