package com.example.gchat.data.repository.appointment

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.remote.dto.moshop_appointments.AppointmentMoShopDTO
import com.example.gchat.data.remote.mapper.GMappers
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
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BookingCalendarRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : BookingCalendarRepository {
    /**
     * Requests the MoShop appointment list, turns the reply into a resource
     * and maps the data to appointments.
     */
    override suspend fun getListAppointmentsMoShop(requestParam: RequestParam): Resource<out List<Appointment>> {
        val typeDomain: TypeDomain = TypeDomain.DOMAIN_X_NEW
        // typeRequest is fixed to GET, so the request goes through doGet with requestParam.body as
        // the parameters.
        val typeRequest: TypeRequest = TypeRequest.GET_METHOD
        var baseResponseDTO: BaseResponseDTO? = null

        val isValidFullAcc = false

        // When offline, no request is sent, and the network error dialog is shown and returned as
        // the result.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val mgsNetworkError =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val exception = Exception(mgsNetworkError)
            val baseError: BaseResponseDTO.Error = BaseResponseDTO.Error(
                exception,
                mgsNetworkError
            )
            baseResponseDTO = baseError
            baseControllerV2.showErrorDialog(baseError)
        } else {
            try {
                val call = when (typeRequest) {
                    TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doGet(
                            endPoint = "/v1/social/events",
                            params = requestParam.body
                        )

                    TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPut(
                        endPoint = "/v1/social/events",
                        params = requestParam.body
                    )

                    TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPost(
                        endPoint = "/v1/social/events",
                        params = requestParam.body
                    )

                    TypeRequest.POST_JSON_METHOD -> {
                        val stringJson = ""
                        val body = stringJson
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                        ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        ).doPost(
                            contentType = "application/json",
                            endPoint = "/v1/social/events",
                            params = body
                        )
                    }

                    TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doDelete(
                        endPoint = "/v1/social/events",
                        params = requestParam.body
                    )

                    TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPut(
                        endPoint = "/v1/social/events",
                        params = requestParam.body
                    )

                }

                var errorDTO: BaseResponseDTO.Error? = null
                val gson = GsonBuilder().create()
                val response = call.body()
                if (call.isSuccessful) {
                    if (response != null) {
                        // Round-tripping through the object mapper turns whatever type the body
                        // was parsed into into a BaseResultDTO, so success, data, message and
                        // paging can be read uniformly.
                        val responseDataJson =
                            ServiceUtils.getObjectMapper()
                                .readValue(
                                    ServiceUtils.getObjectMapper()
                                        .writeValueAsString(response),
                                    BaseResultDTO::class.java
                                )

                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present, so a body with success false but a fee
                        // still goes down the success path.
                        if (responseDataJson.success != true && responseDataJson.shipMoney == null && responseDataJson.fee == null) {

                            baseResponseDTO = ServiceUtils.handleApiError(call)
                        } else {
                            var hasPagingJsonDataObject: Boolean
                            var dataAnalytic: JSONObject? = null
                            try {
                                // Keep the raw body as a JSONObject for the result
                                val analyticsToJson = gson.toJson(response)
                                dataAnalytic = JSONObject(analyticsToJson)
                            } catch (e: JsonIOException) {
                                // On failure dataAnalytic stays null and the result is still built
                                // without the raw JSON.
                                e.printStackTrace()
                            }
                            // The server asks for a password change: the account is treated as expired
                            if (responseDataJson.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                hasPagingJsonDataObject = true
                            } else {
                                // When the message does not match, the flag falls back to
                                // isValidFullAcc, which is fixed to false here.
                                hasPagingJsonDataObject = isValidFullAcc
                            }
                            // An expired account yields an ExpireAccountException error even
                            // though the HTTP call succeeded.
                            if (hasPagingJsonDataObject) {
                                val exception =
                                    ExpireAccountException(responseDataJson.message)
                                errorDTO = BaseResponseDTO.Error(
                                    exception
                                )
                                baseResponseDTO = errorDTO
                            } else if (responseDataJson.data != null) {
                                // A JSONObject payload is re-read by Gson as an untyped list, not
                                // as AppointmentMoShopDTO items.
                                baseResponseDTO = if (responseDataJson.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(
                                            gson.toJson(
                                                responseDataJson.data
                                            ), MutableList::class.java
                                        ),
                                        message = responseDataJson.message,
                                        view = responseDataJson.view,
                                        paging = responseDataJson.paging,
                                        json = dataAnalytic
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // AppointmentMoShopDTO objects instead of maps.
                                    val typeTokenData = object : TypeToken<List<AppointmentMoShopDTO>>() {}.type
                                    try {
                                        val object2 = Gson().fromJson<MutableList<AppointmentMoShopDTO>>(
                                            gson.toJson(
                                                responseDataJson.data
                                            ),
                                            typeTokenData
                                        )
                                        BaseResponseDTO.Success(
                                            object2,
                                            responseDataJson.after,
                                            responseDataJson.message,
                                            responseDataJson.view,
                                            responseDataJson.paging,
                                            dataAnalytic
                                        )
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        val exception =
                                            Exception(ex.toString())
                                        errorDTO = BaseResponseDTO.Error(
                                            exception,
                                            ex.toString(),
                                            call.code()
                                        )
                                        // This is the value of the if expression, so it is what
                                        // baseResponseDTO is set to.
                                        errorDTO
                                    }
                                }
                            } else {
                                // A successful reply with no data still counts as success, and the
                                // resource carries null.
                                baseResponseDTO = BaseResponseDTO.Success(
                                    null,
                                    message = responseDataJson.message,
                                    view = responseDataJson.view,
                                    paging = responseDataJson.paging,
                                    json = dataAnalytic
                                )
                            }
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError(call)
                    }
                } else {
                    // A non-2xx status and a null body are both handed to handleApiError.
                    baseResponseDTO = ServiceUtils.handleApiError(call)
                }

                // The error dialog is shown here only when isValidFullAcc is true.
                if (isValidFullAcc && baseResponseDTO is BaseResponseDTO.Error) {
                    errorDTO = baseResponseDTO
                    errorDTO?.let { baseControllerV2.showErrorDialog(it) }
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val baseError: BaseResponseDTO.Error = BaseResponseDTO.Error(
                    exception
                )
                baseControllerV2.showErrorDialog(baseError)
                baseResponseDTO = baseError
            }
        }

        // A Success maps to a resource of appointments, and an Error maps to an error resource
        // with the exception message, or an empty string if there is none.
        return when (val it = baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.Companion.success(
                (it.successData as MutableList<AppointmentMoShopDTO>?)?.mapNotNull {
                    GMappers.convertAppointmentMoShopDtoToAppointment(it)
                }
            )

            else -> Resource.Companion.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
