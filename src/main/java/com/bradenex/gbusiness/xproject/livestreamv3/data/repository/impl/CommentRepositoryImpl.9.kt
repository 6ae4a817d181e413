package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
) : CommentRepository {

    /**
     * Marks the comments of a post on a channel as printed and maps the
     * response to a Resource.
     */
    override suspend fun setCountPrint(
        channel: String,
        postID: String
    ): Resource<String> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // Arguments go in swapped order, postID before channel: postID "12" and channel "fb" give
        // "api/v1/scenario/post/12/channel/fb/comments/mark-as-printed".
        val requestURL =
            String.format("api/v1/scenario/post/%s/channel/%s/comments/mark-as-printed", postID, channel)
        var data: BaseResponseDTO<String>

        val param = RequestParam()
        val isNetwork = NetworkUtils.isOnline(baseController.context)
        // When offline, no request is sent. The error dialog is shown here and an Error result is
        // still returned to the caller.
        if (!isNetwork) {
            data = BaseResponseDTO.Error(
                throwable = Exception("Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(data)
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPost(requestURL, param.body)

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        val body = response.body()
                        // The body is round-tripped through JSON so that its fields can be read as
                        // a BaseResultDTO whatever its runtime type is.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )

                        // A reply counts as handled if success is true, or if shipMoney or fee is
                        // present, even when success is false or missing.
                        if (baseResultDTO.success == true ||
                            baseResultDTO.shipMoney != null ||
                            baseResultDTO.fee != null) {
                            // If conversion throws JsonIOException, this stays null and is passed
                            // on as generalError.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // This message check runs before data is looked at. A matching message
                            // turns an otherwise successful reply into an ExpireAccountException
                            // error.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                data = BaseResponseDTO.Error(
                                    throwable = ExpireAccountException(baseResultDTO.message)
                                )
                            } else {
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val response = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            String::class.java
                                        )

                                        data = BaseResponseDTO.Success<String>(
                                            data = response,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            generalError = jsonObject,
                                        )
                                    } else {
                                        try {
                                            val mapType = object : TypeToken<String>() {}.type
                                            val response =
                                                Gson().fromJson<String>(
                                                    gson.toJson(baseResultDTO.data),
                                                    mapType,
                                                )

                                            data = BaseResponseDTO.Success<String>(
                                                data = response,
                                                after = baseResultDTO.after,
                                                paging = baseResultDTO.paging,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                generalError = jsonObject,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // The try block's response is not visible in this
                                            // catch, so this is the HTTP status of the Retrofit
                                            // response.
                                            data = BaseResponseDTO.Error(
                                                throwable = Exception(e.toString()),
                                                message = e.toString(),
                                                httpErrorCode = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply with no data is still a Success, carrying a null
                                    // payload.
                                    data = BaseResponseDTO.Success<String>(
                                        data = null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        generalError = jsonObject
                                    )
                                }
                            }
                        } else {
                            // A 2xx reply that fails the checks above is treated as an API error.
                            data = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        data = ServiceUtils.handleApiError(response)
                    }
                } else {
                    data = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Any other exception from the request propagates
                // to the caller.
                data = BaseResponseDTO.Error(
                    throwable = Exception(e.message),
                )
                baseController.showErrorDialog(data)
            }
        }

        // Every path above assigns data. Anything that is not a Success is cast to Error.
        if (data is BaseResponseDTO.Success) {
            return Resource.success(data.successData)
        } else {
            val error = data as BaseResponseDTO.Error
            // An error with no exception message maps to an empty string.
            return Resource.error(error.exception?.message ?: "", null)
        }

    }

}
