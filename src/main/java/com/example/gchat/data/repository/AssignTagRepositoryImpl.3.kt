package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TagRequest
import com.example.gchat.data.remote.dto.social.TagChannelRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import org.json.JSONObject

class AssignTagRepositoryImpl(
    private val baseController: BaseControllerV2
) : AssignTagRepository {

    override suspend fun assignTagToChannel(
        channelId: String,
        channelMode: String,
        tagId: String
    ): Resource<Boolean> {

        val endpoint: String
        val type: BaseControllerV2.TypeDomain
        val body: Any

        // MoShop accounts use the social channel API on a different domain
        if (SharedPrefGChat.isMoShop()) {
            // Both branches assign endpoint, type and body exactly once, which the vals above
            // require.
            type = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            endpoint = "v1/social/channel/tags"

            val req = TagChannelRequest().apply {
                uid = channelId
                pid = channelMode
                assign = true
                this.tagId = arrayListOf(tagId)
            }
            body = req
        } else {
            type = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            endpoint = "/api/v3/channel/tags"

            val req = TagRequest().apply {
                this.channelId = channelId
                id = tagId
            }
            body = req
        }

        val requestParam = RequestParam()

        // Offline is detected before any request is built, so no call is made and the error dialog
        // is shown here.
        val baseResponseDTO = if (!NetworkUtils.isOnline(baseController.getContext())) {
            val errorMessage = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            val result = BaseResponseDTO.Error(Exception(errorMessage), errorMessage)
            baseController.showErrorDialog(result)
            result
        } else {
            try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(type)

                val response = apiService.doPost(
                    "application/json", endpoint, body
                )

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseData = response.body()

                    if (responseData != null) {
                        // Round-tripping through the object mapper turns the raw body into a
                        // BaseResultDTO whatever shape the service returned.
                        val rDTO = ServiceUtils.getObjectMapper().readValue(
                            ServiceUtils.getObjectMapper().writeValueAsString(responseData), BaseResultDTO::class.java
                        )

                        // A body counts as failed only when success is not true and both shipMoney
                        // and fee are null, so a body with shipMoney or fee set is treated as a
                        // success even if success is false or missing.
                        if (rDTO.success != true && rDTO.shipMoney == null && rDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson serialization throws, jsonObject stays null and is still
                            // passed into the result.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseData))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            when {
                                // The expired-account message is checked before data, so it wins
                                // even when data is present and turns the call into an error.
                                rDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    BaseResponseDTO.Error(
                                        ExpireAccountException(rDTO.message)
                                    )
                                }

                                rDTO.data != null -> {
                                    when (rDTO.data) {
                                        is JSONObject -> {
                                            val result = gson.fromJson(
                                                gson.toJson(rDTO.data), Any::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                result, null, rDTO.message, rDTO.view, rDTO.paging, jsonObject
                                            )
                                        }

                                        else -> {
                                            // This type and the body below are new locals that
                                            // shadow the domain type and request body declared
                                            // earlier.
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                val body = Gson().fromJson<Any>(
                                                    gson.toJson(rDTO.data), type
                                                )
                                                BaseResponseDTO.Success(
                                                    body, rDTO.after, rDTO.message, rDTO.view, rDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                // A failed conversion becomes an Error that keeps
                                                // the HTTP status code.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> BaseResponseDTO.Success(null, null, rDTO.message, rDTO.view, rDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions propagate to the caller
                // without a dialog.
                val errorResponseDTO = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(errorResponseDTO)
                errorResponseDTO
            }
        }


        // Any Success becomes true whatever its data; every other result is read as an Error, and
        // a null exception message yields an empty string.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.success(true)
            else -> Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
