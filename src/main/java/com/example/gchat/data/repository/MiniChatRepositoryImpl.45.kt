package com.example.gchat.data.repository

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
import gchat.ghtk.gservice.service.v2.PagingDTO
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,

    ) : MiniChatRepository {
    // Asks the member-extends API whether the user has messages in the channel.
    override suspend fun hasMsgInChat(userId: String, channelId: String): Resource<Boolean> {
        // Every branch below assigns result before the final mapping reads it.
        var result: BaseResponseDTO
        val params = RequestParam().apply {
            addParam("channel_id", channelId)
            addParam("user_id", userId)
        }

        // The context and showErrorDialog used below come from baseControllerV2 through this
        // scope.
        with(baseControllerV2) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // The offline check runs before any request. Without a connection the call shows the
            // error dialog and returns an error, and nothing is sent.
            if (!NetworkUtils.isOnline(context)) {
                val noConnectionErrorMsg = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                val noConnectionError = BaseResponseDTO.Error(
                    Exception(noConnectionErrorMsg),
                    noConnectionErrorMsg
                )
                result = noConnectionError
                showErrorDialog(noConnectionError)
            } else {
                var shouldShowErrorDialogIfError = false
                try {
                    val response: Response<Any>?
                    val path = "api/v3/channel/member/extends"
                    when (typeRequest) {
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(path, params.body)
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        result = if (response.body() != null) {
                            val resultStr = response.body()
                            // The body arrives untyped as Any. Writing it back to JSON and reading
                            // it again turns it into a BaseResultDTO.
                            val baseResult = ServiceUtils.getObjectMapper().readValue(ServiceUtils.getObjectMapper().writeValueAsString(resultStr), BaseResultDTO::class.java)
                            // The body counts as a success if success is true or if shipMoney or
                            // fee is present. Otherwise handleApiError builds the result.
                            if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                                var jsonObject: JSONObject? = null
                                try {
                                    jsonObject = JSONObject(gson.toJson(resultStr))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // A message containing the change-password notice becomes an
                                // ExpireAccountException error, even when the body is marked
                                // successful.
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // Trường hợp Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)
                                    val error: Exception =
                                        ExpireAccountException(baseResult.message)
                                    BaseResponseDTO.Error(error)
                                } else if (baseResult.data != null) {
                                    // When data is a JSONObject it is re-read as a plain List. Any
                                    // other shape is read as a list of ItemMsgInChatDTO.
                                    if (baseResult.data is JSONObject) {
                                        val successData = gson.fromJson(
                                            gson.toJson(baseResult.data),
                                            List::class.java
                                        )
                                        val paging: PagingDTO? = baseResult.paging
                                        val message = baseResult.message
                                        val view: Int? = baseResult.view
                                        BaseResponseDTO.Success(
                                            successData,
                                            msg = message,
                                            view = view,
                                            paging = paging,
                                            rawObject = jsonObject
                                        )
                                    } else {
                                        val token = object : TypeToken<MutableList<ItemMsgInChatDTO>>() {}
                                        // If the item list cannot be parsed, the result is an
                                        // error carrying the exception text and the HTTP status
                                        // code.
                                        try {
                                            val successData = Gson().fromJson<Any>(
                                                gson.toJson(baseResult.data),
                                                token.type
                                            )
                                            val after = baseResult.after
                                            val paging: PagingDTO? = baseResult.paging
                                            val message: String? = baseResult.message
                                            val view: Int? = baseResult.view
                                            BaseResponseDTO.Success(
                                                successData,
                                                after,
                                                message,
                                                view,
                                                paging,
                                                jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    val message = baseResult.message
                                    val paging: PagingDTO? = baseResult.paging
                                    val view: Int? = baseResult.view
                                    // A success with no data carries null successData. The mapping
                                    // below turns that into false.
                                    BaseResponseDTO.Success(null, msg = message, paging = paging, view = view, rawObject = jsonObject)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            // This branch handles a successful HTTP status with a null body, which
                            // is treated as an API error.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        result = ServiceUtils.handleApiError(response)
                    }

                    // shouldShowErrorDialogIfError is never set to true, so this dialog never
                    // opens here. Only the offline path and the IOException path show a dialog.
                    if (shouldShowErrorDialogIfError && result is BaseResponseDTO.Error) {
                        showErrorDialog(result)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    showErrorDialog(error)
                    result = error
                }
            }

            return when(result) {
                is BaseResponseDTO.Success -> {
                    // Both parse branches produce a list, so the cast holds. A null or empty list
                    // gives false, and one or more items give true.
                    val list = result.successData as Collection<*>?
                    Resource.success(!list.isNullOrEmpty())
                }

                is BaseResponseDTO.Error -> {
                    // A missing exception message becomes an empty error string rather than null.
                    Resource.error(result.exception?.message.orEmpty(), null)
                }
            }
        }
    }
}
