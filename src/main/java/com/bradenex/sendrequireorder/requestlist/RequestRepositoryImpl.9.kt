package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.gpackage.data.mapper.convertToModelNew
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.utils.getNormalDomain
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Fetches the post offices that can receive a ticket, and reports failures through the
 * controller's error dialog.
 */
class RequestRepositoryImpl(
    val controller: BaseControllerV2,
) : IRequestRepository {
    /**
     * Runs on the IO dispatcher. It returns converted models on success, or an error carrying the
     * exception message (an empty string if there is none).
     */
    override suspend fun getPostOfficeReceiver(params: RequestParam): Resource<ArrayList<PostOfficeModel>?> {
        return withContext(Dispatchers.IO) {
            var baseResponseDTO: BaseResponseDTO?

            // Errors of an answered request are not shown in a dialog here
            val showErrorDialog = false

            val domain = getNormalDomain()

            // When offline, the request is never sent, and the dialog is always shown.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO =
                    BaseResponseDTO.Error(error, "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                controller.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val apiInterface = ServiceBuilderV2.getRetrofitServiceApi(domain)

                    // The entries of params.body are sent as request headers, not as a body.
                    val call =  apiInterface.doGet(
                        endUrl = "api/v2/ticket/receive/list-post-office-receive",
                        headerMaps = params.body
                    )

                    if (call.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = call.body()

                        baseResponseDTO = if (responseBody == null) {
                            ServiceUtils.handleApiError(call)
                        } else {
                            // Round-trips the untyped body through Jackson to map it onto
                            // BaseResultDTO.
                            val body = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )

                            // A response is only treated as failed when success is not true and
                            // neither shipMoney nor fee is present.
                            if (body.success != true && body.shipMoney == null && body.fee == null) {
                                ServiceUtils.handleApiError(call)
                            } else {
                                var bodyJson: JSONObject? = null
                                try {
                                    // If serialization throws, bodyJson stays null and the result
                                    // is still built without it.
                                    bodyJson = JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // This message marks an expired account, whatever data the
                                // response carries.
                                if (body.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(body.message))
                                } else if (body.data == null) {
                                    BaseResponseDTO.Success(null, null, body.message, body.view, body.paging, bodyJson)
                                } else {
                                    val successData: Any?
                                    if (body.data is JSONObject) {
                                        successData = gson.fromJson(
                                            gson.toJson(body.data),
                                            ArrayList::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            successData,
                                            null,
                                            body.message,
                                            body.view,
                                            body.paging,
                                            bodyJson
                                        )
                                    } else {
                                        try {
                                            // The TypeToken keeps the generic element type, so
                                            // Gson builds PostOfficeDTO elements. Only this branch
                                            // passes body.after on.
                                            val type = object :
                                                TypeToken<ArrayList<PostOfficeDTO>>() {}.type

                                            successData = Gson().fromJson(
                                                gson.toJson(body.data),
                                                type
                                            )

                                            BaseResponseDTO.Success(
                                                successData,
                                                body.after,
                                                body.message,
                                                body.view,
                                                body.paging,
                                                bodyJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure is reported with the HTTP code of a
                                            // call that otherwise succeeded.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), call.code())
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError(call)
                    }
                    // Because showErrorDialog is false, only offline and IOException failures
                    // reach the dialog.
                    if (showErrorDialog && baseResponseDTO is BaseResponseDTO.Error) {
                        controller.showErrorDialog(baseResponseDTO)
                    }
                } catch (exception: IOException) {
                    // Only IOException is caught here, so other exceptions propagate to the
                    // caller.
                    baseResponseDTO = BaseResponseDTO.Error(Exception(exception.message))
                    controller.showErrorDialog(baseResponseDTO)
                }
            }
            // Every branch above assigns baseResponseDTO or throws, so the non-null assertion
            // holds.
            when (val response: BaseResponseDTO = baseResponseDTO!!) {
                is BaseResponseDTO.Success -> {
                    Resource.success(
                        (response.successData as ArrayList<PostOfficeDTO>).convertToModelNew()
                    )
                }
                is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

}
