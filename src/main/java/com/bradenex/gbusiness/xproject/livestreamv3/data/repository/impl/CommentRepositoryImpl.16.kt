package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO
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

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
): CommentRepository {


    override suspend fun parseAddress(address: String): Resource<ParserAddressDTO> {
        val param = RequestParam()
        param.addParam("address", address)

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val method = BaseControllerV2.TypeRequest.GET_METHOD
        val isShowErrorDialog = false
        val path = "api/fulfilment/v1/package/parse-dia-chi"
        val offlineMessage = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."

        // Offline and IOException failures always show the error dialog; isShowErrorDialog only
        // controls dialogs for errors built from a response.
        val response: BaseResponseDTO<ParserAddressDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // This `when` is used as a value, so it must cover every TypeRequest. With method
                // fixed to GET, the address goes out through param.body on doGet.
                val apiResponse = when (method) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                val result: BaseResponseDTO<ParserAddressDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Re-reads the body through objectMapper so the envelope fields (success,
                        // shipMoney, fee, message, data) can be read whatever the body's runtime
                        // type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Responses carrying shipping money or a fee are accepted even without success flag
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // The raw body is also kept as a JSONObject for the Success result; it
                            // stays null if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This check runs before the data checks, so a response with this
                            // message becomes an ExpireAccountException even when it also carries
                            // data.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches convert data through Gson. Only the second one
                                // passes `after` and turns a conversion failure into an Error with
                                // the HTTP code. A failure in the first branch is not caught here.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ParserAddressDTO::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    val type = object : TypeToken<ParserAddressDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ParserAddressDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data still counts as success, so
                                // callers can receive Resource.success(null).
                                BaseResponseDTO.Success<ParserAddressDTO>(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }

                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when(response){
            is BaseResponseDTO.Success -> {
                Resource.success(response.successData)
            }
            else -> {
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }



}
