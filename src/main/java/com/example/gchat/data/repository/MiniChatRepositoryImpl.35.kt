package com.example.gchat.data.repository

import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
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

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl (
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {


    override suspend fun getConfigShop(): Resource<out ShopConfigPolicyResponse> {
        val body = RequestParam().body
        val endPoint: String
        var responseDTO: BaseResponseDTO<ShopConfigPolicyResponse>
        val typeDomain: BaseControllerV2.TypeDomain

        // The domain and endpoint are chosen as a pair, so change them together or requests will
        // hit a path the other domain does not serve.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X

            endPoint = "api/fulfilment/v1/package/services/shops/config"

        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW

            endPoint = "api/v1/shop/config"

        }

        val typeRequest: BaseControllerV2.TypeRequest= BaseControllerV2.TypeRequest.GET_METHOD;


        // When offline, no request is sent. The error dialog is shown here and the caller gets an
        // error carrying this message.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            responseDTO = BaseResponseDTO.Error(exception, exception.message)

            baseControllerV2.showErrorDialog(responseDTO)
        } else {
            try {
                val tempResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endPoint, body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endPoint, body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val data = RequestBody.create(mediaType, "")

                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", endPoint, data)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endPoint, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, body)
                }

                if (tempResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = tempResponse.body()
                    if (responseBody != null) {
                        // The body is written out and read back as BaseResultDTO so the common
                        // fields can be read whatever the body's declared type is.
                        val baseResponseTempDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // A body counts as failed only if success is not true and both shipMoney
                        // and fee are null. A body with shipMoney or fee set goes on even without
                        // the success flag.
                        if (baseResponseTempDTO.success != true && baseResponseTempDTO.shipMoney == null && baseResponseTempDTO.fee == null) {
                            responseDTO = ServiceUtils.handleApiError(tempResponse)
                        } else {
                            // This is a JSON copy of the whole body, passed along with the result.
                            // It is null if Gson fails.
                            val data: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // The server asks the user to change the password before going on
                            if (baseResponseTempDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                // This check runs before data is read, so the password prompt wins
                                // even when data is present.
                                val exception = ExpireAccountException(baseResponseTempDTO.message)
                                responseDTO = BaseResponseDTO.Error(exception)
                            } else if (baseResponseTempDTO.data != null) {
                                if (baseResponseTempDTO.data is JSONObject) {
                                    val successData = gson.fromJson<ShopConfigPolicyResponse>(gson.toJson(baseResponseTempDTO.data), ShopConfigPolicyResponse::class.java)
                                    responseDTO = BaseResponseDTO.Success(successData, null, baseResponseTempDTO.message, baseResponseTempDTO.view, baseResponseTempDTO.paging, data)
                                } else {
                                    val type = object : TypeToken<ShopConfigPolicyResponse>() {}.type
                                    // A parse failure here becomes an error with the HTTP code.
                                    // The JSONObject branch above has no such catch.
                                    try {
                                        val successData: ShopConfigPolicyResponse? = Gson().fromJson(gson.toJson(baseResponseTempDTO.data), type)
                                        responseDTO = BaseResponseDTO.Success(successData, baseResponseTempDTO.after, baseResponseTempDTO.message, baseResponseTempDTO.view, baseResponseTempDTO.paging, data)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        responseDTO = BaseResponseDTO.Error(Exception(e.toString()), e.toString(), tempResponse.code())
                                    }

                                }
                            } else {
                                // A success with no data still ends as Resource.error with an
                                // empty message at the end of this method.
                                responseDTO = BaseResponseDTO.Success(null, null, baseResponseTempDTO.message, baseResponseTempDTO.view, baseResponseTempDTO.paging, data)
                            }
                        }
                    } else {
                        responseDTO = ServiceUtils.handleApiError(tempResponse)
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError(tempResponse)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                responseDTO = BaseResponseDTO.Error(exception)
                baseControllerV2.showErrorDialog(responseDTO)
            }

        }

        if (responseDTO is BaseResponseDTO.Success) {
            responseDTO.successData?.let { return Resource.success(it) }
        }
        // A Success whose successData is null is not an Error, so it maps to an empty message.
        return Resource.error((responseDTO as? BaseResponseDTO.Error)?.exception?.message ?:"", null)

    }




}
