package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class AccountProfileRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : AccountProfileRepository {

    /**
     * Returns the pair of need_action and must_ekyc, fetched on the IO dispatcher.
     */
    override suspend fun getEkycStatus(): Resource<Pair<String, Boolean>> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val url = "/admin/AdProfiles/getEkycStatus"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // API errors are returned without a dialog; connection and I/O errors still show one
        val showErrorDialog = false
        val noConnectionMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // The connection check runs before any request. The offline path always shows its dialog,
        // whatever showErrorDialog says.
        val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(Exception(noConnectionMessage), noConnectionMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, requestParam.body)
                }
                // Non-2xx responses and 2xx responses with a null body both end in handleApiError.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Re-reading the body as BaseResultDTO exposes success, message and data
                        // whatever type the body arrived as.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body fails only when success is not true and both shipMoney and fee
                        // are absent. Either fee field alone lets a non-success body through as a
                        // result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // json keeps the whole raw body beside the parsed data. If Gson cannot
                            // serialize it, json is null and the result still succeeds.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password when the account has expired
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // The message check comes before the data check, so this message
                                // turns even a body that carries data into an Error.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // The round trip through JSON turns data into plain Gson types
                                    // such as maps, lists, strings and doubles. Unlike the branch
                                    // below, no after cursor is passed on.
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error that keeps the HTTP
                                        // status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        when (dto) {
            is BaseResponseDTO.Success -> {
                // successData is re-serialized so that need_action and must_ekyc can be read by
                // key.
                val json = JSONObject(Gson().toJson(dto.successData))
                val needActionCode = JSONUtils.getStringFromJSON("need_action", json)
                val mustEkyc = JSONUtils.getBoolFromJSON("must_ekyc", json)
                Resource.success(needActionCode to mustEkyc)
            }

            else -> {
                // Every non-Success result is treated as Error. A null exception message becomes
                // an empty string.
                Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun getAppointmentMoShopCount(channelId: String, pid: String): Resource<Int> = withContext(Dispatchers.IO){
        val requestParameter = RequestParam().apply {
            addQueryParameter("channelId", channelId)
            addQueryParameter("pid", pid)
        }
        return@withContext when(val response = baseControllerV2.doGet(
            url = "/admin/AdAppointments/countCustomerKycAppointment",
            requestParam = requestParameter,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ADMIN,
            showErrorDialog = { baseControllerV2.showErrorDialog(it) },
            returnCheckSuccessCode = true,
            isWrapBody = true,
            responseBehavior = BaseControllerV2.ResponseBehavior.RETURN_SUCCESS_OR_ERROR
        )){
            is BaseResponseDTO.Error -> {
                // Only an APIException supplies its own message. Other errors use the card
                // message, with the fixed fallback text when both are null.
                return@withContext Resource.error(
                    message = if (response.exception is APIException){
                        response.exception?.message
                    }else{
                        response.card?.message
                    }?: "Có lỗi xảy ra.",
                    data = null
                )
            }
            is BaseResponseDTO.Success ->{
                try {
                    // Gson decodes JSON numbers as Double, so the count is read as Double and
                    // truncated by toInt. A non-map body or a missing key yields 0. A value that
                    // is not a number throws here and ends in the catch below.
                    val appointmentCount = (response.successData as? LinkedTreeMap<String, Double>)?.get("customer_kyc_appointment_count")?.toInt()
                    return@withContext Resource.success(data = appointmentCount?: 0)
                }catch (e: Exception){
                    return@withContext Resource.error(
                        message = response.message?: "Có lỗi xảy ra.",
                        data = null
                    )
                }
            }
        }
    }

}
