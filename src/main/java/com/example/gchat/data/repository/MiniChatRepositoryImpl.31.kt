package com.example.gchat.data.repository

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
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class MiniChatRepositoryImpl : MiniChatRepository {

    private val baseControllerV2 = BaseControllerV2()

    override suspend fun shopConfirmRequest(
        packageId: Int,
        subTotal: String?,
        shipFee: String?,
        username: String?
    ): Resource<Any> {
        var result: BaseResponseDTO? = null
        val params = RequestParam()
        params.put("id", packageId)
        params.put("subtotal", subTotal)
        params.put("shop_code", username)
        params.put("shipping_fee", shipFee)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val type = BaseControllerV2.TypeRequest.PUT_METHOD

        // When offline, no request is sent, and the error dialog is shown before returning.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(error)
            result = error
        } else {
            try {
                lateinit var response: Response<*>

                // type is fixed to PUT_METHOD above, so only the doPut branch runs.
                response = when (type){
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val rb: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "api/inc/v3/external/purchase-requests/shop-confirm", rb)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                }

                if (response.isSuccessful) {
                    // Handle api success
                    val mGson = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is round-tripped through objectMapper so the flags can be read
                        // whatever runtime type Retrofit returned.
                        val temp = ServiceUtils.objectMapper.writeValueAsString(response.body()!!)
                        val responseDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(temp, BaseResultDTO::class.java)
                        // Handle khi success là false
                        if(responseDTO.success == true || responseDTO.shipMoney != null|| responseDTO.fee != null){
                            // Convert data
                            var json: JSONObject? = null
                            try {
                                // json holds the whole raw body. If Gson fails it stays null, and
                                // Success is still built.
                                val success = mGson.toJson(response.body()!!)
                                json = JSONObject(success)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // Check lỗi
                            if(responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)
                                // The password-change message becomes ExpireAccountException even
                                // when success is true, so it takes precedence over any data in
                                // the body.
                                result = BaseResponseDTO.Error(ExpireAccountException(responseDTO.message))
                            else{
                                if (responseDTO.data != null) {
                                    // Trong trường hợp data là JsonObject
                                    if (responseDTO.data is JSONObject) {
                                        // Convert to List object
                                        val data: List<*> = mGson.fromJson(mGson.toJson(responseDTO.data), List::class.java)
                                        result = BaseResponseDTO.Success(successData = data,
                                            paging = responseDTO.paging, view = responseDTO.view, message = responseDTO.message, json = json)
                                    } else {
                                        // Convert to case object
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data: Any? = Gson().fromJson(mGson.toJson(responseDTO.data), type)
                                            result = BaseResponseDTO.Success(successData = data, after = responseDTO.after,
                                                paging = responseDTO.paging, message = responseDTO.message, view = responseDTO.view, json = json)
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            // A conversion failure is reported with the HTTP code
                                            // of a response that was itself successful.
                                            result = BaseResponseDTO.Error(exception = Exception(e.toString()),
                                                message = e.toString(), code = response.code())
                                        }
                                    }
                                } else {
                                    // Return object
                                    result = BaseResponseDTO.Success(successData = null,
                                        paging = responseDTO.paging, message = responseDTO.message, view = responseDTO.view, json = json)
                                }
                            }
                        }else
                            result = ServiceUtils.handleApiError(response)
                    }else
                        result = ServiceUtils.handleApiError(response)
                } else {
                    // Handle api lỗi
                    result = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Any other exception propagates to the caller.
                // The dialog is shown the same way as in the offline case.
                result = BaseResponseDTO.Error(exception = Exception(e.message))
                baseControllerV2.showErrorDialog(result)
            }
        }
        // Any result that is not Success is cast to Error. The message falls back to an empty
        // string, and the error data is always null.
        return when(result){
            is BaseResponseDTO.Success<*> -> Resource.success(result.successData)
            else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    private fun updateChannelDefault(channelDefault : String?): List<String>?{
        // Each comma-separated code is mapped one for one, so "1,4,9" becomes ["30,31", "27",
        // "9"]. A mapped "1" stays a single entry that still holds a comma, and unknown codes pass
        // through unchanged. An empty string gives [""], not null.
        channelDefault?.split(",")?.map { item ->
            when(item){
                "1" -> "30,31"
                "2" -> "30"
                "3" -> "31"
                "4" -> "27"
                else -> item
            }
        }?.let {
            return it
        }
        // Reached only when channelDefault is null.
        return null
    }
}
