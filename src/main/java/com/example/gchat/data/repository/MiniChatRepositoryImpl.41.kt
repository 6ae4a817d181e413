package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.PagingDTO
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

import retrofit2.Response

class MiniChatRepositoryImpl(
    baseControllerV2: BaseControllerV2
) : MiniChatRepository {
    
    private val baseControllerV2 = baseControllerV2

    override suspend fun getPackageOrders(tel: String?, shopCode: String?): Resource<ListMiniChatOrderDTO> {
        var requestParam = RequestParam()
        requestParam.addParam("limit", 10)
        // shop_code is sent only when StringUtils.isEmpty(tel) holds, so tel wins when both are
        // given.
        if (!StringUtils.isEmpty(tel)) {
            requestParam.addParam("tel", tel)
        } else {
            requestParam.addParam("shop_code", shopCode)
        }
        var typeDomain: TypeDomain = TypeDomain.DOMAIN_GCHAT
        var methodRequest: TypeRequest = TypeRequest.GET_METHOD
        var path: String = "api/gc/v3/customer/packages"
        var contentTypeHeader: String = ""
        // The controller dialog is turned off so the caller receives the failure as
        // Resource.error.
        val response = doRequest<ListMiniChatOrderDTO>(
            requestParam = requestParam,
            typeDomain = typeDomain,
            methodRequest = methodRequest,
            path = path,
            paging = null,
            contentTypeHeader = contentTypeHeader,
            handleResponse = {resp ->  },
            enableShowErrorDialog = false
        )
        if (response is BaseResponseDTO.Success<*>) {
            if (response.successData != null) {
                // Success is matched with a star projection, so successData must be cast back to
                // the requested DTO.
                return Resource.success(response.successData as ListMiniChatOrderDTO)
            } else {
                return Resource.success(null)
            }
        } else {
            // If the exception or its message is null, the error text becomes "". Error results
            // never carry data.
            return Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
        
    }

    /**
     * Hàm dùng chung để gọi API, không cần truyền lại paging
     * @param requestParam Các parameter cho request
     * @param typeDomain Loại domain
     * @param methodRequest Phương thức request (GET, POST, PUT, DELETE...)
     * @param path Đường dẫn API
     * @param paging Thông tin phân trang (nếu có)
     * @param enableShowErrorDialog Có hiển thị dialog lỗi mặc định của controller khi lỗi hay không
     * @return BaseResponseDTO<T>
     */
    private suspend inline fun <reified T : Any> doRequest(
        requestParam: RequestParam,
        typeDomain: TypeDomain,
        methodRequest: TypeRequest,
        path: String,
        paging: PagingDTO? = null,
        contentTypeHeader: String? = "",
        handleResponse: (Any?) -> Unit = {},
        enableShowErrorDialog: Boolean? = true
    ): BaseResponseDTO<T> {
        var result: BaseResponseDTO<T>? = null
        // Kiểm tra kết nối mạng trước khi gọi API
        if (!com.bradenex.utils.NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            result = BaseResponseDTO.Error<T>(ex, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(result)
            return result
        }
        try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response: retrofit2.Response<*> = when (methodRequest) {
                TypeRequest.DELETE_METHOD -> retrofitServiceApi.doDelete(path, requestParam.body)
                TypeRequest.GET_METHOD -> retrofitServiceApi.doGet(path, requestParam.body)
                TypeRequest.PUT_METHOD -> retrofitServiceApi.doPut(path, requestParam.body)
                TypeRequest.POST_METHOD -> retrofitServiceApi.doPost(path, requestParam.body)
                TypeRequest.POST_JSON_METHOD -> retrofitServiceApi.doPost(
                    "application/json",
                    path,
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                TypeRequest.PUT_JSON_METHOD -> retrofitServiceApi.doPut(path, requestParam.body)
            }
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back through objectMapper, so any body type
                    // maps onto the common BaseResultDTO fields.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                    ) as BaseResultDTO
                    // A body counts as a success if success is true, or if shipMoney or fee is
                    // present even when success is not true. Anything else goes to
                    // ServiceUtils.handleApiError.
                    if (resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null) {
                        var extraData: JSONObject? = null
                        try {
                            // The whole body is kept as extraData next to the parsed data. If Gson
                            // throws JsonIOException, extraData stays null and the response is
                            // still handled.
                            extraData = JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // This check runs before the data is looked at. A successful body whose
                        // message contains this password-change phrase becomes an
                        // ExpireAccountException error, even if it carries data.
                        if (resultDto.message != null && resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            val ex = ExpireAccountException(resultDto.message)
                            result = BaseResponseDTO.Error(ex)
                        } else if (resultDto.data == null) {
                            result = BaseResponseDTO.Success<T>(null, null,resultDto.message, resultDto.view, resultDto.paging, extraData)
                        } else {
                            // The JSONObject case parses straight into T::class.java, so generic
                            // arguments of T are not kept here.
                            if (resultDto.data is JSONObject) {
                                val successData = gson.fromJson(gson.toJson(resultDto.data), T::class.java)
                                result = BaseResponseDTO.Success(successData, null,resultDto.message, resultDto.view, resultDto.paging, extraData)
                            } else {
                                try {
                                    // T is reified, so TypeToken keeps generic arguments such as
                                    // List<X>. If parsing fails, the result is an Error that
                                    // carries the HTTP status code.
                                    val dataType: Type = object : TypeToken<T>() {}.type
                                    val successData = Gson().fromJson<T>(gson.toJson(resultDto.data), dataType)
                                    result = BaseResponseDTO.Success(successData, resultDto.after,
                                        resultDto.message, resultDto.view, resultDto.paging, extraData)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    result = BaseResponseDTO.Error(
                                        Exception(ex.toString()),
                                        ex.toString(),
                                        response.code()
                                    )
                                }
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError(response)
                    }
                } else {
                    result = ServiceUtils.handleApiError(response)
                }
            } else {
                result = ServiceUtils.handleApiError(response)
            }
            // With the flag on, only Error results open the controller dialog. Success results
            // never do.
            if (enableShowErrorDialog == true && result is BaseResponseDTO.Error)
                baseControllerV2.showErrorDialog(result)
        } catch (e: IOException) {
            val ex = Exception(e.message)
            result = BaseResponseDTO.Error(ex)
            baseControllerV2.showErrorDialog(result)
        }
        return result
    }

}
