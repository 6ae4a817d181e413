package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.GchatUserDTO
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
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /*
     * Calls the access-token endpoint and turns the reply into a success or error
     * result. Offline and I/O failures also show an error dialog.
     */
    override suspend fun getCurrentUserInfo(): Resource<GchatUserDTO> {
        var resObject: BaseResponseDTO<GchatUserDTO>
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val requestParam = RequestParam()

                val apiServiceGHTKV2 =
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)

                val response = apiServiceGHTKV2.doGet(
                    "api/v3/auth/access_token", requestParam.body
                )

                when {
                    response.isSuccessful -> {
                        val gson = GsonBuilder().create()
                        val bodyResponse = response.body()
                        if (bodyResponse != null) {
                            // Round-trips the body through Jackson to read the common envelope
                            // fields. Jackson parse errors are IOExceptions, so they land in the
                            // outer catch and show the dialog.
                            val myResponse: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyResponse),
                                BaseResultDTO::class.java
                            )

                            // Only a reply that is not successful and has neither shipMoney nor
                            // fee counts as a failure. So success=false with either of those
                            // fields set still goes down the success path.
                            if (myResponse.success != true && myResponse.shipMoney == null && myResponse.fee == null) {
                                resObject = ServiceUtils.handleApiError(response)
                            } else {
                                var jsonObject: JSONObject? = null
                                try {
                                    // The whole body is kept as rawBodyResponse. If Gson throws
                                    // JsonIOException, it stays null and the result is still
                                    // built.
                                    jsonObject = JSONObject(gson.toJson(bodyResponse))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // A message containing this phrase becomes ExpireAccountException.
                                // This check runs before the data check, so such a reply is an
                                // Error even when data is present.
                                if (myResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    val exError =
                                        ExpireAccountException(myResponse.message)
                                    resObject = BaseResponseDTO.Error(exError)
                                } else if (myResponse.data != null) {
                                    if (myResponse.data is JSONObject) {
                                        val listDTO = gson.fromJson(
                                            gson.toJson(myResponse.data),
                                            GchatUserDTO::class.java
                                        )
                                        resObject =
                                            BaseResponseDTO.Success<GchatUserDTO>(
                                                data = listDTO,
                                                message = myResponse.message,
                                                view = myResponse.view,
                                                paging = myResponse.paging,
                                                rawBodyResponse = jsonObject
                                            )
                                    } else {
                                        val typeToken: Type =
                                            object : TypeToken<GchatUserDTO>() {}.type
                                        // A conversion failure here becomes an Error carrying the
                                        // HTTP status code instead of propagating.
                                        try {
                                            val listDTO =
                                                Gson().fromJson<GchatUserDTO>(
                                                    gson.toJson(myResponse.data),
                                                    typeToken
                                                )
                                            resObject =
                                                BaseResponseDTO.Success<GchatUserDTO>(
                                                    data = listDTO,
                                                    after = myResponse.after,
                                                    message = myResponse.message,
                                                    view = myResponse.view,
                                                    paging = myResponse.paging,
                                                    rawBodyResponse = jsonObject
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            resObject = BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply with no data is still a Success, so callers get
                                    // Resource.success(null).
                                    resObject =
                                        BaseResponseDTO.Success<GchatUserDTO>(
                                            data = null,
                                            message = myResponse.message,
                                            view = myResponse.view,
                                            paging = myResponse.paging,
                                            rawBodyResponse = jsonObject
                                        )
                                }
                            }
                        } else {
                            // A 2xx reply with an empty body is treated like a failed call.
                            resObject = ServiceUtils.handleApiError(response)
                        }
                    }

                    else -> resObject = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Any other exception from the call propagates to
                // the caller without a dialog.
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                resObject = error
            }
        } else {
            // When offline, no request is sent. The caller gets this message and a dialog is
            // shown.
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error(
                exception,
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            resObject = error
            baseControllerV2.showErrorDialog(error)
        }

        // Every branch assigns either Success or Error, so the cast below holds. A null exception
        // message becomes an empty string.
        return if (resObject is BaseResponseDTO.Success)
            Resource.success(resObject.successData)
        else
            Resource.error((resObject as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
    }
}
