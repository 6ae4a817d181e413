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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Repository implementation for order operations. reDeliverlOrder sends a
// redelivery ticket to the server and turns the outcome into a Resource.
class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListOrderOperatorRepository {
    /**
     * Returns Resource.success(true) only when the request ends as BaseResponseDTO.Success. Any
     * payload is dropped. Every other outcome becomes Resource.error carrying the exception
     * message.
     */
    override suspend fun reDeliverlOrder(alias: String): Resource<Boolean> {
        val useService = false
        var result: BaseResponseDTO
        // When offline, no request is made. The user sees the error dialog, and the caller still
        // gets an error Resource.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
            result = BaseResponseDTO.Error(
                Exception(offlineMessage),
                offlineMessage
            )
            baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
        } else {
            // Only IOException is caught below. Any other exception thrown while building, sending
            // or parsing propagates out of this suspend function.
            try {
                // Request
                val requestData = RequestParam()
                // alias is the only caller-supplied field. The ticket type id and content are
                // fixed for every redelivery.
                requestData.addParam("alias", alias)
                requestData.addParam("feedback_type_id",254)
                requestData.addParam("content","Giao lại đơn hàng")
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
                val url = "api/v1/ticket/add"
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // JSON requests are sent with an empty body
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(url, requestData.getBody())
                }
                // Xử lý kết quả
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val data = response.body()
                    if (data != null) {
                        // The untyped body is serialized and read back through
                        // ServiceUtils.objectMapper so its fields can be inspected as
                        // BaseResultDTO.
                        val rawDto =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(data),
                                BaseResultDTO::class.java
                            )
                        // A reply counts as accepted if success is true or either shipMoney or fee
                        // is present. So a missing or false success flag alone does not make it an
                        // error.
                        if (!(rawDto.success == true || rawDto.shipMoney != null || rawDto.fee != null)) {
                            result = ServiceUtils.handleApiError(response) as BaseResponseDTO
                        } else {
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(data))
                            } catch (e:JsonIOException){
                                e.printStackTrace()
                                null
                            }
                            // This message check runs before the data checks. A reply carrying
                            // this text becomes an ExpireAccountException error even when it was
                            // otherwise accepted.
                            if(rawDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                                result = BaseResponseDTO.Error(ExpireAccountException(rawDto.message!!))
                            } else {
                                // A null data field still yields Success, so the caller gets true.
                                if (rawDto.data != null) {
                                    if (rawDto.data is JSONObject) {
                                        val dtoData =
                                            gson.fromJson(gson.toJson(rawDto.data), Any::class.java)
                                        result = BaseResponseDTO.Success(
                                            data = dtoData,
                                            message = rawDto.message,
                                            paging = rawDto.paging,
                                            view = rawDto.view,
                                            rawJson = rawJson
                                        )
                                    } else {

                                        // Non-JSONObject data is parsed generically. A parse
                                        // failure turns an accepted reply into an Error that
                                        // carries the HTTP status code.
                                        val type:Type = object : TypeToken<Any?>() {}.type
                                        try {
                                            val dtoData = Gson().fromJson<Any>(
                                                gson.toJson(rawDto.data),
                                                type
                                            )
                                            result = BaseResponseDTO.Success(
                                                data = dtoData,
                                                message = rawDto.message,
                                                paging = rawDto.paging,
                                                view = rawDto.view,
                                                after = rawDto.after,
                                                rawJson = rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            result = BaseResponseDTO.Error(
                                                exception = Exception(e.toString()),
                                                errorString = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    result = BaseResponseDTO.Success<Any?>(
                                        data = null,
                                        message = rawDto.message,
                                        paging = rawDto.paging,
                                        view = rawDto.view,
                                        rawJson = rawJson
                                    )
                                }
                            }
                        }

                    } else {
                        // A 2xx response with a null body is handled the same way as a failed HTTP
                        // response.
                        result = ServiceUtils.handleApiError(response) as BaseResponseDTO
                    }
                } else {
                    // Xử lý lỗi
                    result = ServiceUtils.handleApiError(response) as BaseResponseDTO
                }
                // Có sử dụng để ẩn hiện dialog
                if (useService) {
                    // Kiểm tra nếu kết quả có lỗi hoặc không thành công
                    if (result is BaseResponseDTO.Error) {
                        // Hiển thị dialog lỗi
                        baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)

                    }
                }

            } catch (e: IOException) {
                // Xử lý lỗi ngoại lệ
                result = BaseResponseDTO.Error(
                    Exception(e.message)
                )
                baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
            }
        }

        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            // Every non-Success result is cast to Error here. A null exception message is returned
            // as an empty string.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
