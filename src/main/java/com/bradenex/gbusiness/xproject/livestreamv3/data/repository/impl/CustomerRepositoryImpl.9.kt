package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CustomerRepositoryImpl @Inject constructor(
    private val baseController: BaseControllerV2,
   ) : CustomerRepository {

    override suspend fun parseAddress(address: String): Resource<ParserAddressDTO> {
        val requestParams = RequestParam()
        requestParams.addParam("address", address)
        val path = "api/fulfilment/v1/package/parse-dia-chi"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val isShowError = false

        // The connectivity check runs before any request is built. When offline, the error dialog
        // is always shown, whatever isShowError says.
        val response: BaseResponseDTO<ParserAddressDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<ParserAddressDTO>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // This when is used as a value, so it must cover every TypeRequest case.
                // typeRequest is fixed to GET_METHOD, so only the first branch runs and the
                // address goes out as a GET parameter.
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doGet(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPut(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPost(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPost("application/json", path, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doDelete(path, requestParams.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        api.doPut(path, requestParams.body)
                    }
                }

                val dto: BaseResponseDTO<ParserAddressDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // The body is converted to JSON and read back as BaseResultDTO, so
                        // success, message and data can be read whatever type Retrofit produced
                        // for the body.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Replies without a success flag still count when they carry fee data
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // Only JsonIOException is caught here. In that case the raw-body
                            // snapshot passed on to Success is null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check comes before the data checks. A reply that
                            // contains this text becomes an ExpireAccountException error even when
                            // it is flagged successful and carries data.
                            val message = result.message
                            if (message != null && message.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // The JSONObject path passes null for after, while the TypeToken
                                // path below passes result.after through.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), ParserAddressDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    // If the data does not fit ParserAddressDTO, the result is an
                                    // Error that keeps the HTTP code instead of a thrown
                                    // exception.
                                    val type: Type = object : TypeToken<ParserAddressDTO>() {}.type
                                    try {
                                        val data: ParserAddressDTO = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A successful reply with no data still counts as success, with
                                // null data.
                                BaseResponseDTO.Success(
                                    null, null, result.message, result.view, result.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // isShowError is false, so API errors reach the caller without a dialog. Only the
                // offline case and IOException show one.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<ParserAddressDTO>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // A null exception or message becomes an empty error string. On success, the data may be
        // null.
        return when (response) {
            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message.orEmpty(), null)
            }

            is BaseResponseDTO.Success -> Resource.success(response.successData)
        }
    }

}
