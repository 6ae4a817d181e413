package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostImageModelList
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class ChatInputRepositoryImpl(
    private val baseController: BaseControllerV2,
) : ChatInputRepository {
    override suspend fun getPostImageList(request: RequestParam): Resource<List<PostInputModel>> {
        // The run block yields one BaseResponseDTO, and return@run ends it early without touching
        // the network.
        val sendRequest: BaseResponseDTO<*> = run {
            val endPoint: String = "v1/social/post-images"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // The connectivity check comes before any request: when offline, the user sees the
            // error dialog and an Error is returned with no call made.
            if (NetworkUtils.isOnline(baseController.context).not()) {
                val messageError = Exception(
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                val errorResponse = BaseResponseDTO.Error(
                    messageError,
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(errorResponse)
                return@run errorResponse
            }
            try {
                val serviceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The when must cover every TypeRequest, because its value is the Response used
                // below.
                val deferred: Response<out Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        serviceApi.doGet(endPoint, params = request.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        serviceApi.doPost(endPoint, body = request.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestFile: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        serviceApi.doPost(
                            contentType = "application/json",
                            path = endPoint,
                            body = requestFile
                        )
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        serviceApi.doPut(endPoint, body = request.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        serviceApi.doDelete(endPoint, params = request.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        serviceApi.doPut(endPoint, body = request.body)
                    }
                }

                val result: BaseResponseDTO<*>
                if (deferred.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyAPI = deferred.body()
                    if (bodyAPI == null) {
                        result = ServiceUtils.handleApiError(deferred)
                    } else {
                        // The body is written to a string and read back through objectMapper so
                        // that any deserialised shape becomes a BaseResultDTO.
                        val baseResponse: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyAPI),
                                BaseResultDTO::class.java
                            )
                        // A body counts as accepted when success is true, or when shipMoney or fee
                        // is present even if success is false or null.
                        if (baseResponse.success == true || baseResponse.shipMoney != null || baseResponse.fee != null) {
                            // jsonResponse stays null if Gson fails with JsonIOException, and
                            // Success is still built with a null jsonDataResponse.
                            var jsonResponse: JSONObject? = null
                            try {
                                val json = gson.toJson(bodyAPI)
                                jsonResponse = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // The account-message check runs before the data check, so a matching
                            // message yields ExpireAccountException even when data is present.
                            if (baseResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                result = BaseResponseDTO.Error(ExpireAccountException(baseResponse.message))
                            } else if (baseResponse.data != null) {
                                if (baseResponse.data is JSONObject) {
                                    val body = gson.fromJson(gson.toJson(baseResponse.data), List::class.java)
                                    result = BaseResponseDTO.Success(body, messageResponse = baseResponse.message,
                                        viewResponse = baseResponse.view,
                                        paging = baseResponse.paging, jsonDataResponse = jsonResponse)
                                } else {
                                    // TypeToken<Any> makes Gson build generic values, such as
                                    // maps, lists and Double numbers, instead of typed models.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val body = Gson().fromJson<Any>(gson.toJson(baseResponse.data), type)
                                        result = BaseResponseDTO.Success(body, message = baseResponse.after,
                                            paging = baseResponse.paging, messageResponse = baseResponse.message, viewResponse = baseResponse.view, jsonDataResponse = jsonResponse)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that keeps the HTTP
                                        // status code of the successful response.
                                        result = BaseResponseDTO.Error(Exception(e.toString()), e.toString(), code = deferred.code())
                                    }
                                }
                            } else {
                                // An accepted body without data is still a Success, with null
                                // successData.
                                result = BaseResponseDTO.Success(null, messageResponse = baseResponse.message, paging = baseResponse.paging, viewResponse = baseResponse.view, jsonDataResponse = jsonResponse)
                            }
                        } else {
                            result = ServiceUtils.handleApiError(deferred)
                        }
                    }
                } else {
                    result = ServiceUtils.handleApiError(deferred)
                }
                result
            } catch (e: IOException) {
                val messageError = Exception(e.message)
                val errorResponse = BaseResponseDTO.Error(messageError)
                baseController.showErrorDialog(errorResponse)
                errorResponse
            }
        }


        return if (sendRequest is BaseResponseDTO.Success) {
            // successData is cast as a nullable List before mapping, so a null payload reaches
            // toPostImageModelList as null.
            Resource.success((sendRequest.successData as List<*>?).toPostImageModelList())
        } else {
            // A missing exception or message gives an empty error string, and no data is attached.
            Resource.error((sendRequest as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
        }
    }

}
