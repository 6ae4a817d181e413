package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.ReactionRequest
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
 * Repository that uses BaseControllerV2 both for the device context and to show error dialogs.
 */
class PostListRepositoryImpl(private val baseControllerV2: BaseControllerV2): PostListRepository {

    // Removes a reaction of the given type from a post and maps the API result to a Resource.
    override suspend fun unReactionPost(id: String, type: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        val resource = ReactionRequest()
        resource.postId = id
        resource.type = type
        val requestParam = RequestParam().apply { }
        // The offline check runs before any request is built, and this path always shows a dialog
        // whatever returnError says.
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            BaseResponseDTO.Error(error, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.").also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val serviceBuilder = ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        )
                // The reaction to remove is sent as the request body of the DELETE call.
                val apiResponse = serviceBuilder.doDelete("/api/v3/reactions", resource)

                // Errors from the API response are not shown in a dialog for this request
                val returnError = false
                val result = if (apiResponse.isSuccessful) {
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()

                    val objectFromJson = apiResponse.body()
                    if (objectFromJson != null) {
                        // Writing the body out and reading it back maps whatever shape the API
                        // returned onto BaseResultDTO.
                        val jsonObject = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objectFromJson),
                            BaseResultDTO::class.java
                        )
                        // Any one of these three fields marks the body as usable, so a body with
                        // success false still counts when shipMoney or fee is present.
                        if (jsonObject.success == true || jsonObject.shipMoney != null || jsonObject.fee != null) {
                            var jsonBody: JSONObject? = null
                            // If Gson cannot serialize the body, jsonBody stays null and the
                            // result carries no origin.
                            try {
                                val json = gson.toJson(objectFromJson)
                                jsonBody = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // A password-change notice in the message turns even a successful body
                            // into an ExpireAccountException error, so the caller gets a failed
                            // Resource.
                            if (jsonObject.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(jsonObject.message ?: ""))
                            } else {
                                if (jsonObject.data == null) {
                                    BaseResponseDTO.Success(
                                        data = null,
                                        message = jsonObject.message,
                                        paging = jsonObject.paging,
                                        view = jsonObject.view,
                                        origin = jsonBody
                                    )
                                } else {
                                    if (jsonObject.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            data = gson.fromJson(gson.toJson(jsonObject.data), List::class.java),
                                            after = null,
                                            message = jsonObject.message,
                                            view = jsonObject.view,
                                            paging = jsonObject.paging,
                                            origin = jsonBody
                                        )
                                    } else {
                                        val itemType = object :
                                            TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson(gson.toJson(jsonObject.data), itemType),
                                                jsonObject.after,
                                                jsonObject.message,
                                                jsonObject.view,
                                                jsonObject.paging,
                                                jsonBody
                                            )
                                        } catch (e: Exception) {
                                            // A data payload that fails to parse turns the
                                            // response into an Error that keeps the HTTP status
                                            // code.
                                            e.printStackTrace()

                                            BaseResponseDTO.Error(
                                                Exception(
                                                    e.toString()

                                                ),e.toString(),
                                                apiResponse.code()
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<BaseResultDTO>(
                                apiResponse
                            )
                        }
                    } else {
                        ServiceUtils.handleApiError<BaseResultDTO>(
                            apiResponse
                        )
                    }
                } else {
                    ServiceUtils.handleApiError<BaseResultDTO>(
                        apiResponse
                    )
                }
                // With returnError false, API errors never reach a dialog; only the offline and
                // IOException paths show one.
                if (returnError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Only a Success maps to true; the parsed data, paging and origin are dropped here.
        if (response is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // An error whose exception has no message yields a Resource error with no text.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
