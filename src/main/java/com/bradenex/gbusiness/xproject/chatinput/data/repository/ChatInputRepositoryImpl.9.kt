package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.model.SubjectData
import com.bradenex.gbusiness.xproject.model.Subjects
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

class ChatInputRepositoryImpl(
   private val baseController: BaseControllerV2
) : ChatInputRepository {

    /**
     * Returns success with the leading entry plus the subjects, or error with the exception
     * message; network and parse failures never throw out of this method.
     */
    override suspend fun getFilterSubjects(request: RequestParam): Resource<out List<Subjects?>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val pathUrl = "/api/fulfilment/v3/subjects/list-by-shop-code"
        // Errors returned by the server are not shown in a dialog for this request
        val showErrorDialog = false

        val baseResponse: BaseResponseDTO<*>
        // The connectivity check runs first so no request is attempted offline.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val networkErrorMessage =
                "Không thể kết nối với hệ thống Nexoria, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(networkErrorMessage), networkErrorMessage)
            baseController.showErrorDialog(error)
            baseResponse = error
        } else {
            baseResponse = try {
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", pathUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(pathUrl, request.body)
                }

                val dto: BaseResponseDTO<*>
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the untyped body through objectMapper to read it as
                        // BaseResultDTO; the raw body is serialised again below with Gson for
                        // jsonObject.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an API error only when success is not true and both
                        // shipMoney and fee are null, so a body with success null but a fee
                        // present still takes the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            dto = ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A password-change demand is detected by substring match on the
                            // message and checked before data, so it becomes
                            // ExpireAccountException even when data is present.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                dto = BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    dto = BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), List::class.java),
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } else {
                                    // Data is re-serialised and parsed as List<SubjectData>; any
                                    // parse failure becomes an Error carrying the HTTP status code
                                    // instead of throwing.
                                    val type = object : TypeToken<List<SubjectData>>() {}.type
                                    dto = try {
                                        val data: Any? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success with null data still succeeds; the caller then returns a
                                // list holding only the leading entry.
                                dto = BaseResponseDTO.Success(
                                    null,
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        dto = ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                    }
                } else {
                    dto = ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                }
                // Server errors skip the dialog here, but the offline path and the IOException
                // path still call showErrorDialog unconditionally.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // IOException messages may be null, which ends up as an empty error string below.
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when (baseResponse) {
            is BaseResponseDTO.Success<*> -> {
                // The result list always starts with a fixed entry built with true, followed by
                // one Subjects per SubjectData in server order.
                val mData = ArrayList<Subjects>()
                mData.add(Subjects("Tất cả", true))
                val subjects = baseResponse.successData as List<SubjectData>?
                subjects?.forEach { subjectData ->
                    mData.add(Subjects(subjectData))
                }

                Resource.success(mData)
            }
            else -> {
                val error = baseResponse as BaseResponseDTO.Error
                // Falls back to an empty message when the exception or its message is null.
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }
}
