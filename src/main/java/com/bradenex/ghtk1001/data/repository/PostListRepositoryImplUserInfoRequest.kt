/*
 * Fetches users matching a phone number from the chat domain's users endpoint and returns them as
 * a Resource of Author values. The call goes through ServiceBuilderV2's Retrofit API. The reply
 * body is read twice: once through the Jackson mapper into BaseResultDTO to decide the outcome,
 * and once through Gson into a JSONObject kept as raw data. That outcome is built as a
 * BaseResponseDTO, and only the last step maps it to Resource, converting UserDTO entries with
 * GMappers.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import com.example.gchat.data.remote.dto.UserDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Looks up users by phone number and maps the result to a list of authors.
internal suspend fun PostListRepositoryImpl.requestUserInfo(phone: String): Resource<List<Author>> {
    val baseControllerV2 = baseControllerV2

    // Each branch of the nested if and try expressions ends in a BaseResponseDTO, which becomes
    // result. Being offline goes straight to an Error without any request and shows the error
    // dialog.
    var result : BaseResponseDTO<*> = if (NetworkUtils.isOnline(baseControllerV2.context)) {
        try {
        // tel carries the phone number and display is set to verbose, both sent as parameters with
        // the request.
        val requestParam = RequestParam()
        requestParam.put("tel", phone)
        requestParam.put("display", "verbose")
        // The subject is the constant GET_METHOD, so only the doGet branch runs.
        val response = when (BaseControllerV2.TypeRequest.GET_METHOD) {
            BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doGet(
                "/api/v31/users",
                requestParam.body
            )

            BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                "/api/v31/users",
                requestParam.body
            )

            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                    "application/json",
                    "/api/v31/users",
                    body
                )
            }

            BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPut(
                "/api/v31/users",
                requestParam.body
            )

            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPut(
                "/api/v31/users",
                requestParam.body
            )

            BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doDelete(
                "/api/v31/users",
                requestParam.body
            )
        }
        // A non-successful status goes straight to ServiceUtils.handleApiError, whose return value
        // becomes the result.
        if (response.isSuccessful) {
            var responseDTO: BaseResultDTO? = null
            val responseBody = response.body()
            val gson = GsonBuilder().create()
            if (responseBody != null) {
                val mapper = ServiceUtils.objectMapper
                // Writing the body to a string and reading it back turns whatever type Retrofit
                // produced into BaseResultDTO fields.
                val jacksonJsonObject = mapper.writeValueAsString(responseBody)
                responseDTO = mapper.readValue(jacksonJsonObject, BaseResultDTO::class.java)
                // A reply counts as failed only when success is not true and neither shipMoney nor
                // fee is present. For example, success false with fee set still goes on to
                // parsing.
                if (responseDTO.success != true && responseDTO.shipMoney == null && responseDTO.fee == null) {
                    ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    var jsonObject: JSONObject? = null
                    // If Gson throws JsonIOException, jsonObject stays null and the Success
                    // carries no raw JSON.
                    try {
                        val jsonBaseResult = gson.toJson(responseBody)
                        jsonObject = JSONObject(jsonBaseResult)
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // A message containing this fixed phrase becomes an ExpireAccountException
                    // error, even though the reply otherwise passed the check above.
                    if (responseDTO.message != null && responseDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                        val expireAccount = ExpireAccountException(responseDTO.message)
                        BaseResponseDTO.Error<Nothing>(expireAccount)
                    } else {
                        var successData: Any? = null
                        if (responseDTO.data != null) {
                            // A JSONObject payload is converted to a plain List rather than typed
                            // UserDTO entries.
                            if (responseDTO.data is JSONObject) {
                                successData = gson.toJson(responseDTO.data)
                                successData = gson.fromJson(successData, List::class.java)
                                BaseResponseDTO.Success(successData, null, responseDTO.message, responseDTO.view, responseDTO.paging, jsonObject)
                            } else {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // UserDTO objects instead of maps.
                                val type = object : TypeToken<ArrayList<UserDTO>>() {
                                }.type
                                try {
                                    successData =
                                        Gson().fromJson<List<UserDTO>>(gson.toJson(responseDTO.data), type)
                                    BaseResponseDTO.Success(successData, responseDTO.after, responseDTO.message, responseDTO.view, responseDTO.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        Exception(e.toString()), e.toString(),
                                        response.code()
                                    )
                                }
                            }
                        } else {
                            // Missing data still yields Success with null data, which becomes an
                            // empty author list below.
                            BaseResponseDTO.Success(successData, null, responseDTO.message, responseDTO.view, responseDTO.paging, jsonObject)
                        }
                    }
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            ServiceUtils.handleApiError<Nothing>(response)
        }
        } catch (ex: IOException) {
            // An IOException during the call is wrapped as an Error and shown in a dialog before
            // being returned.
            BaseResponseDTO.Error<Nothing>(Exception(ex.message)).also { baseControllerV2.showErrorDialog(it) }
        }
    } else BaseResponseDTO.Error<Nothing>(
        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
    ).also { baseControllerV2.showErrorDialog(it) }

    // A null successData becomes an empty list through orEmpty. Any other result is cast to Error,
    // and its exception message, or an empty string, becomes the Resource error.
    return if (result is BaseResponseDTO.Success) {
        Resource.success(GMappers.convertUserDtoListToAuthorList((result.successData as List<UserDTO>?).orEmpty()))
    } else Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
}
