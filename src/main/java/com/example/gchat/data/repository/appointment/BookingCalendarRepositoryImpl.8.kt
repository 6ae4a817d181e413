package com.example.gchat.data.repository.appointment

import com.example.gchat.data.remote.dto.moshop_appointments.UpdateAppointmentResultDTO
import com.example.gchat.data.remote.dto.moshop_appointments.request.SocialRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Repository call that removes a social appointment on the MoShop service and
 * turns the response into a Resource.
 */
class BookingCalendarRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : BookingCalendarRepository {

    override suspend fun removeAppointmentMoShop(socialNewRequest: SocialRequest?): Resource<Boolean> {
        val baseResponseDTO: BaseResponseDTO
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        // Errors parsed from an answered request are not shown in a dialog for this call
        val showError = false

        with(baseControllerV2) {
            // When offline no request is made, and the dialog is shown whatever showError says.
            if (!NetworkUtils.isOnline(context)) {
                val dto = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.").let {
                    BaseResponseDTO.Error(it,
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                }
                showErrorDialog(dto)
                baseResponseDTO = dto
            } else {
                baseResponseDTO =
                    try {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        // typeRequest is fixed to POST_JSON_METHOD, so this call always posts JSON
                        // to the messages path.
                        val call = when (typeRequest) {
                            TypeRequest.DELETE_METHOD -> if (socialNewRequest != null) service.doDelete("/v1/social/messages", socialNewRequest) else service.doDelete("/v1/social/messages", requestParam.body)
                            TypeRequest.GET_METHOD -> service.doGet("/v1/social/messages", requestParam.body)
                            TypeRequest.PUT_METHOD -> service.doPut("/v1/social/messages", if (socialNewRequest != null) socialNewRequest else requestParam.body)
                            TypeRequest.POST_JSON_METHOD -> {
                               if (socialNewRequest != null)
                                service.doPost("application/json", "/v1/social/messages", socialNewRequest)
                                else {

                                   // With no request the call still goes out, posting an empty
                                   // JSON body.
                                   val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                   service.doPost("application/json", "/v1/social/messages", emptyBody)
                                    }
                            }

                            TypeRequest.POST_METHOD -> service.doPost("/v1/social/messages", requestParam.body)
                            TypeRequest.PUT_JSON_METHOD -> service.doPut("/v1/social/messages", if (socialNewRequest != null) socialNewRequest else requestParam.body)
                        }

                        val result: BaseResponseDTO = if (!call.isSuccessful) {
                            ServiceUtils.handleApiError(call) as BaseResponseDTO
                        } else {
                            val gson: Gson = GsonBuilder().create()
                            val body = call.body()
                            if (body == null) {
                                ServiceUtils.handleApiError(call) as BaseResponseDTO
                            } else {
                                // The body is written out and read back so it can be treated as a
                                // BaseResultDTO whatever type the service returned.
                                val resultDTO: BaseResultDTO =
                                    ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                // A body counts as a failure only when success is not true and
                                // both shipMoney and fee are absent; either field alone lets it
                                // through.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(call) as BaseResponseDTO
                                } else {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        // jsonObject stays null if serialising fails and is passed
                                        // on as null in the result.
                                        jsonObject = JSONObject(gson.toJson(body))
                                    } catch (exception: JsonIOException) {
                                        exception.printStackTrace()
                                    }

                                    // A message containing this phrase turns even an answered
                                    // request into an ExpireAccountException error, checked before
                                    // any data is read.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(exception = ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(resultDTO.data),
                                                    List::class.java),
                                                paging = resultDTO.paging,
                                                of = jsonObject,
                                                message = resultDTO.message,
                                                view = resultDTO.view)
                                        } else {
                                            // The TypeToken keeps the element type, so list
                                            // elements become UpdateAppointmentResultDTO, which
                                            // the success check casts the first element to.
                                            val typeToken = object : TypeToken<List<UpdateAppointmentResultDTO>>() {}.type

                                            try {
                                                BaseResponseDTO.Success(
                                                    successData = Gson().fromJson<List<UpdateAppointmentResultDTO>>(gson.toJson(resultDTO.data),
                                                        typeToken),
                                                    paging = resultDTO.paging,
                                                    view = resultDTO.view,
                                                    of = jsonObject,
                                                    after = resultDTO.after,
                                                    message = resultDTO.message)
                                            } catch (mismatchException: Exception) {
                                                mismatchException.printStackTrace()
                                                // A data shape that does not fit the list type
                                                // becomes an Error carrying the HTTP status code
                                                // instead of throwing out of this call.
                                                BaseResponseDTO.Error(Exception(mismatchException.toString()),
                                                    mismatchException.toString(),
                                                    call.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(successData = null,
                                            paging = resultDTO.paging,
                                            view = resultDTO.view,
                                            of = jsonObject,
                                            message = resultDTO.message)
                                    }
                                }
                            }
                        }
                        // showError is false, so errors built from a response reach the caller
                        // without a dialog.
                        if (showError && result is BaseResponseDTO.Error) {
                            showErrorDialog(result)
                        }
                        result
                    } catch (exception: IOException) {
                        // Transport failures are turned into an Error and always shown in a
                        // dialog, unlike errors parsed from a response.
                        Exception(exception.message).let {
                            BaseResponseDTO.Error(it).also { dto ->
                                showErrorDialog(dto)
                            }
                        }
                    }
            }
        }

        // Counts as success only for a Success whose data is a non-empty list whose first element
        // has success set to true; null or empty data gives false.
        var success = baseResponseDTO is BaseResponseDTO.Success<*> &&
            !(baseResponseDTO.successData as Collection<*>?).isNullOrEmpty() &&
            true == ((baseResponseDTO.successData!! as List<*>)[0] as UpdateAppointmentResultDTO).success

        // A Success response still yields Resource.success(false) when the flag above is false;
        // only an Error becomes Resource.error, with an empty message if the exception has none.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(success)
            }
            else -> {
                Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
