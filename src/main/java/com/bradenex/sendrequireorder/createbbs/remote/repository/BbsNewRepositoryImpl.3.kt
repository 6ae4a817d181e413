package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.CreateSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2
) : BbsNewRepository {

    /**
     * Emits one Result per collection. Offline, HTTP and API errors arrive as Result.success
     * wrapping Resource.error. Only exceptions that escape the inner handling become
     * Result.failure.
     */
    override fun createSession(param: CreateSessionRaw): Flow<Result<Resource<SessionBBSResponse>>> {
        return flowFromSuspend {
            return@flowFromSuspend try {
                val domain: BaseControllerV2.TypeDomain
                val api: String
                // The shop mode picks both the host domain and the endpoint path, so the two must
                // always be changed together.
                if (SharedPrefGChat.isMoShop()) {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_X
                    api = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
                } else {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                    api = "/api/v1/package-session/bbs/create"
                }
                // The request type is fixed here, so the when below always takes the
                // POST_JSON_METHOD branch.
                val type = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                // param is non-null, so the JSON branch posts the CreateSessionRaw itself rather
                // than requestParam.body.
                val params: Any? = param
                // API errors from the response are not shown as a dialog here
                val isGetDialog = false

                // The connectivity check runs before any request. The offline dialog is shown
                // whatever isGetDialog says.
                val baseResponse: BaseResponseDTO<SessionBBSDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(Exception(message), message)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val result: Response<*> = ServiceBuilderV2.getRetrofitServiceApi(
                            domain = domain
                        ).run {
                            when (type) {
                                BaseControllerV2.TypeRequest.GET_METHOD -> {
                                    doGet(
                                        api, params = requestParam.body
                                    )
                                }

                                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                    doPut(
                                        api = api, params = params ?: requestParam.body
                                    )
                                }

                                BaseControllerV2.TypeRequest.POST_METHOD -> {
                                    doPost(
                                        api = api, params = requestParam.body
                                    )
                                }

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    if (params != null) {
                                        doPost(
                                            contentType = "application/json",
                                            api = api,
                                            params = params
                                        )
                                    } else {
                                        // An empty body with a JSON media type is sent when there
                                        // are no params, so the request still carries a JSON
                                        // content type.
                                        val body = "".toRequestBody(
                                            "application/json; charset=utf-8".toMediaTypeOrNull()
                                        )
                                        doPost(
                                            contentType = "application/json",
                                            api = api,
                                            params = body
                                        )
                                    }
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                    if (params != null) {
                                        doDelete(
                                            api,
                                            params
                                        )
                                    } else {
                                        doDelete(
                                            api,
                                            requestParam.body
                                        )
                                    }
                                }

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                    doPut(
                                        api = api, params = params ?: requestParam.body
                                    )
                                }
                            }
                        }

                        // Non-2xx responses and 2xx responses with a null body are both mapped by
                        // ServiceUtils.handleApiError.
                        val handled: BaseResponseDTO<SessionBBSDTO> = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = result.body()
                            if (body != null) {
                                // The untyped body is serialized and read back so its fields can
                                // be inspected as a BaseResultDTO before the data is typed.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply without success flag still counts when it carries ship money or a fee
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(result)
                                } else {
                                    // A raw JSONObject copy of the whole body is attached to every
                                    // Success. It is null if Gson fails to write it.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The expired-account message wins over any data in the same
                                    // reply and turns it into an ExpireAccountException error.
                                    if (resultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Only this branch passes resultDTO.after. The JSONObject
                                        // branch passes null for it.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), SessionBBSDTO::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val typeToken: Type = object : TypeToken<SessionBBSDTO>() {}.type
                                            // A data payload that cannot be parsed as
                                            // SessionBBSDTO becomes an Error carrying the HTTP
                                            // status code instead of throwing.
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<SessionBBSDTO>(gson.toJson(resultDTO.data), typeToken),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    result.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // Success with null data reaches the non-null assertion
                                        // below. The resulting NullPointerException is caught by
                                        // the outer catch and emitted as Result.failure.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(result)
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }
                        // isGetDialog is false, so API errors are not shown here. Only offline and
                        // IOException errors show a dialog.
                        if (isGetDialog && handled is BaseResponseDTO.Error) {
                            controller.showErrorDialog(handled)
                        }
                        handled
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                if (baseResponse is BaseResponseDTO.Success) {
                    // Success is expected to hold a SessionBBSDTO. A null or differently typed
                    // payload throws and ends up as Result.failure.
                    val data: SessionBBSDTO = baseResponse.successData!! as SessionBBSDTO
                    Result.success(Resource.success(data.toModel()))
                } else {
                    // Anything that is not Success is treated as Error. A third subtype would
                    // throw ClassCastException and become Result.failure.
                    val error = (baseResponse as BaseResponseDTO.Error)
                    Result.success(
                        Resource.error(
                            message = baseResponse.getErrorMsg(),
                            data = null,
                            code = error.code
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // Any throwable, including the null assertion and casts above, is emitted as a
                // failed Result instead of propagating out of the flow.
                Result.failure(throwable)
            }
        }
    }
}
