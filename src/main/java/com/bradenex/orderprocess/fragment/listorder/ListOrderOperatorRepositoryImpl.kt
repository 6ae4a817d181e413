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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListOrderOperatorRepository {
    val mGson = Gson()

    override suspend fun dontReturnOrder(order: String): Resource<Boolean> {
        val requestParam = RequestParam()
        // The single order is wrapped in a one-element list under "pkg_orders".
        requestParam.addParam("pkg_orders", mutableListOf<String?>(order))
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_TICKET
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "api/shop/package/no-need-to-return"
        // Errors coming back from the server are not shown in a dialog for this request
        val showError = false
        // The offline path shows its dialog whatever showError says. Only errors built from a
        // server response honour showError.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    // request is fixed to POST_METHOD above, so this is the branch taken, sending
                    // the form body to the ticket domain.
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                }
                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the body out and reading it back through objectMapper turns the
                        // untyped response into a BaseResultDTO for the checks below.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. A body with either money field set goes on,
                        // even if success is false.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If serialising fails, jsonObject is null and the Success results
                            // below carry no raw JSON.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check comes before the data checks. A matching message
                            // becomes an ExpireAccountException error even when success is true
                            // and data is present.
                            if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<Any?>() {}.type
                                    try {
                                        val data: Any? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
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
        // Any Success maps to true, including one with null data. The response payload is dropped
        // and callers get only a flag.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val exception = (result as BaseResponseDTO.Error).exception
            // A missing exception or message becomes an empty error string.
            Resource.error(exception?.message ?: "", null)
        }
    }

}
