package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {

    /**
     * Fetches the SMS invite info from the GCHAT domain and returns its "text" field, or the error
     * message on failure.
     */
    override suspend fun getSmsInfo(): Resource<String> {
        var isShowDialogError = false
        var result: BaseResponseDTO? = null
        val domainType = TypeDomain.DOMAIN_GCHAT
        val typeRequest = TypeRequest.GET_METHOD

        val requestParam = RequestParam()
        val gson = GsonBuilder().create()
        val objectMapper = ServiceUtils.getObjectMapper()

        // When offline, no request is made, and the error dialog is shown before returning.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            result = BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(result)
        } else {
            try {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                val r: Response<*> = when (typeRequest) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doGet(apiPath = "api/gc/v3/sms/invite", params = requestParam.getBody())

                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPost(apiPath = "api/gc/v3/sms/invite", params = requestParam.getBody())

                    TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPost(
                                contentType = "application/json",
                                apiPath = "api/gc/v3/sms/invite",
                                json = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )

                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPut(apiPath = "api/gc/v3/sms/invite", params = requestParam.getBody())

                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPut(apiPath = "api/gc/v3/sms/invite", params = requestParam.getBody())

                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doDelete(apiPath = "api/gc/v3/sms/invite", params = requestParam.getBody())
                }
                val data = r.body()

                result = if (r.isSuccessful && data != null) {
                    // The raw body is round-tripped through the object mapper so that the envelope
                    // fields can be read as a BaseResultDTO.
                    val json = objectMapper.writeValueAsString(data)
                    val jsonResult = objectMapper.readValue(json, BaseResultDTO::class.java)
                    // The body counts as usable when the success flag is true, or when shipMoney
                    // or fee is present, even if success is false or missing.
                    if (jsonResult.success == true || (jsonResult.shipMoney != null || jsonResult.fee != null)) {
                        val mJsonObject = try {
                            // The whole body is kept as a JSONObject for jsonObjectResponse, and
                            // it is null if Gson throws JsonIOException.
                            JSONObject(gson.toJson(data))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }

                        when {
                            // This check comes before the null-data check, so a password-change
                            // prompt becomes an ExpireAccountException even when data is empty.
                            jsonResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true ->
                                BaseResponseDTO.Error(exception = ExpireAccountException(jsonResult.message)) as BaseResponseDTO
                            jsonResult.data == null ->
                                BaseResponseDTO.Success(data = null, message = jsonResult.message, view = jsonResult.view, paging = jsonResult.paging, jsonObjectResponse = mJsonObject)
                            jsonResult.data is JSONObject -> {
                                val json2 = gson.toJson(jsonResult.data)
                                val projectsItems = gson.fromJson(json2, Any::class.java)
                                BaseResponseDTO.Success(data = projectsItems, after = null, message = jsonResult.message, view = jsonResult.view, paging = jsonResult.paging, jsonObjectResponse = mJsonObject)
                            }
                            else -> {
                                // Deserializing to Any makes Gson produce generic maps, lists,
                                // strings and numbers rather than typed objects.
                                val projectType: Type = object : TypeToken<Any>() {}.type
                                try {
                                    val json1 = gson.toJson(jsonResult.data)
                                    val projectsItems =
                                        com.google.gson.Gson().fromJson<Any>(json1, projectType)
                                    BaseResponseDTO.Success(data = projectsItems, after = jsonResult.after, message = jsonResult.message, view = jsonResult.view, paging = jsonResult.paging, jsonObjectResponse = mJsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(message = e.toString(), exception = java.lang.Exception(e.toString()), statusCodeResponse = r.code())
                                }
                            }
                        }
                    } else {
                        // A reply that is not a success, with no shipMoney or fee, is mapped by
                        // ServiceUtils.handleApiError.
                        ServiceUtils.handleApiError(response = r)
                    }
                } else {
                    // A non-2xx status or an empty body is mapped the same way.
                    ServiceUtils.handleApiError(response = r)
                }

                if (isShowDialogError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
            } catch (e: IOException) {
                result = BaseResponseDTO.Error(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(result)
            }
        }

        // Success data is serialized back to JSON and only its "text" field is returned to the
        // caller.
        return if (result is BaseResponseDTO.Success) {
            val json = com.google.gson.Gson().toJson(result.successData)
            val jsonObject = JSONObject(json)
            Resource.success(JSONUtils.getStringFromJSON("text", jsonObject))
        } else {
            // The cast relies on every non-Success result being an Error, and each branch above
            // assigns one or the other.
            val exception = (result as BaseResponseDTO.Error).exception
            Resource.error(exception?.message ?: "", null)
        }
    }
}
