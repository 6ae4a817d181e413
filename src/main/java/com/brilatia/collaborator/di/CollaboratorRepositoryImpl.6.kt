package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toAffiliateLogDomainModel
import com.brilatia.collaborator.data.model.domain.AffiliateLogModel
import com.brilatia.collaborator.data.model.dto.AffiliateLogDTO
import com.brilatia.collaborator.utils.getShopUrl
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

// Collaborator repository. The affiliate log request calls the API for the chosen HTTP method,
// reads the response, and turns the outcome into a Resource, showing an error dialog when the
// request fails.
class CollaboratorRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2,

    ) : CollaboratorRepository {
    override suspend fun getAffiliateLog(
        productId: Long,
        after: String?,
        limit: Int
    ): Resource<ArrayList<AffiliateLogModel>> = withContext(Dispatchers.IO) {
        var controller = baseControllerV2
        var host = getShopUrl()
        var api = ""
        var typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        var param = RequestParam()
        // MoShop accounts use a different path on the same host from getShopUrl.
        if (SharedPrefGChat.isMoShop()) {
            api = "/v1/marketing/collaborator/affiliate/log"
        } else {
            api = "/api/v1/collaborator/affiliate/log"
        }
        param.addParam("productId", productId)
        param.addParam("after", after)
        param.addParam("limit", limit)
        var body = param.getBody()
        var hideDialog = false
        var isExpire = hideDialog
        val result = run {
            try {
                // When offline, this returns before any service is built, so no request is sent.
                if (!NetworkUtils.isOnline(controller.getContext())) {
                    val message =
                        "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    val exception = Exception(message)
                    val response =
                        BaseResponseDTO.Error(
                            exception,
                            message
                        )
                    controller.showErrorDialog(response)
                    return@run response
                }

                val response: Response<Any>
                val service = ServiceBuilderV2.getRetrofitServiceApi(host)
                // As an expression, this when must cover every TypeRequest value. With typeRequest
                // set to GET_METHOD, the doGet branch is the one taken.
                response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(api, body)

                    BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(api, body)

                    BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(
                        api,
                        body
                    )

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = ""
                        val requestBody = body.toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        service.doPost(
                            "application/json",
                            api,
                            requestBody
                        )
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(api, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(api, body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // A successful reply with a null body is treated as an API error.
                    val bodyParam = response.body() ?: return@run ServiceUtils.handleApiError(response)
                    var jsonResponse = bodyParam
                    // This round-trips the untyped body through objectMapper to bind it to the
                    // BaseResultDTO envelope.
                    val baseResult =
                        ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(jsonResponse),
                            BaseResultDTO::class.java
                        )
                    // A 2xx reply counts as success only when the envelope has success true, or
                    // carries shipMoney or fee. Any other 2xx body goes through handleApiError
                    // like an HTTP failure.
                    if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                        // jsonObject stays null if Gson conversion fails, and originData is then
                        // null.
                        var jsonObject: JSONObject? = null
                        try {
                            // Chuyển đối tượng thành chuỗi JSON
                            val jsonString: String = gson.toJson(jsonResponse)
                            // Chuyển chuỗi JSON thành đối tượng JSONObject
                            jsonObject = JSONObject(jsonString)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }

                        // The expired-account text is checked before the data is read, so such a
                        // reply becomes ExpireAccountException even when data is present. No
                        // dialog is shown for it.
                        if (baseResult.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                        ) {
                            val response = BaseResponseDTO.Error(
                                ExpireAccountException(baseResult.message)
                            )
                            return@run response
                        }
                        // A missing data field still counts as success. successData is null, which
                        // ends as Resource.success(null).
                        if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResult.data), ArrayList::class.java)
                                return@run BaseResponseDTO.Success(
                                    successData = data,
                                    message = baseResult.message,
                                    total = baseResult.view,
                                    paging = baseResult.paging,
                                    originData = jsonObject
                                )
                            } else {
                                // The TypeToken keeps the element type, so Gson builds
                                // AffiliateLogDTO items instead of generic maps.
                                val arrayType = object : TypeToken<ArrayList<AffiliateLogDTO?>?>() {}.type
                                return@run try {
                                    val data: Any? = Gson().fromJson(
                                        gson.toJson(baseResult.data),
                                        arrayType
                                    )
                                    // baseResult.after is passed back so the caller can ask for
                                    // the next page with it as the after parameter.
                                    val success = BaseResponseDTO.Success(
                                        successData = data,
                                        after = baseResult.after,
                                        message = baseResult.message,
                                        total = baseResult.view,
                                        paging = baseResult.paging,
                                        originData = jsonObject
                                    )
                                    success
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    val error =
                                        BaseResponseDTO.Error(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    error
                                }
                            }
                        } else {
                            return@run BaseResponseDTO.Success(
                                successData = null,
                                message = baseResult.message,
                                total = baseResult.view,
                                paging = baseResult.paging,
                                originData = jsonObject
                            )
                        }
                    } else {
                        return@run ServiceUtils.handleApiError(response)
                    }
                } else {
                    val response = ServiceUtils.handleApiError(response)
                    // isExpire is copied from hideDialog, which is false, so non-2xx replies
                    // return their error without a dialog. Offline and IOException failures always
                    // show one.
                    if (isExpire) {
                        controller.showErrorDialog(response)
                    }
                    return@run response
                }
            } catch (e: IOException) {
                val response = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(response)
                return@run response
            }
        }
        return@withContext if (result is BaseResponseDTO.Success<*>) {
            val data = (result.successData as ArrayList<AffiliateLogDTO?>?)?.let {
                toAffiliateLogDomainModel(it)
            }
            Resource.success(data)
        } else {
            val error = result as BaseResponseDTO.Error
            // Only the exception's message reaches the Resource, and it becomes empty if the
            // exception has none. The message field of the Error is not forwarded.
            val message = error.exception?.message.orEmpty()
            Resource.error(
                message = message,
            )
        }
    }

}
