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
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : ListOrderOperatorRepository {

    // Posts a return-order ticket for the given alias and reports whether it succeeded.
    override suspend fun reReturnOrder(alias: String): Resource<Boolean> {
        // These three fields make up the ticket body sent for every call.
        val requestParams = RequestParam()
        with(requestParams) {
            addParam("alias", alias)
            addParam("feedback_type_id", 273)
            addParam("content", "Xuất trả lại")
        }
        val endpoint = "api/v1/ticket/add"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD

        // With no network, no request is made. The user gets a dialog and the caller gets an Error
        // with the same message.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", endpoint, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(endpoint, requestParams.body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back as BaseResultDTO, whatever its
                        // declared type, so the common envelope fields can be read.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java,
                        )
                        // A body whose success flag isn't true still counts as accepted if it
                        // carries shipMoney or fee. Only when all three are missing is it treated
                        // as an API error.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If the body can't be turned into a JSONObject, the result stays
                            // Success and the raw JSON is passed as null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The expired-password case is found by a substring match on the
                            // server message. It is checked before data, so even an accepted
                            // response becomes an ExpireAccountException error.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResult.message, baseResult.view,
                                        baseResult.paging, jsonObject,
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Every non-Success result is cast to Error here, so any other BaseResponseDTO subtype
        // would throw. A null exception message reaches the caller as an empty string.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val errorMessage = (result as BaseResponseDTO.Error).exception?.message ?: ""
            Resource.error(errorMessage, null)
        }
    }

}
