package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CampaignPackageRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {
    override fun getDetailsSession(sessionID: String): Flow<Result<SessionBBSResponse>> {
        return flowFromSuspend {
            return@flowFromSuspend try {
                // An empty id is rejected before any request is built; the outer catch turns this
                // into a failed Result instead of letting it escape the flow.
                if (sessionID.isEmpty()) throw Exception("id không được để trống !")
                val param = RequestParam()
                param.addParam("session_id", sessionID)
                val typeDomain: TypeDomain
                // MoShop accounts use DOMAIN_X with a path that has no "/api" prefix. Everyone
                // else uses DOMAIN_NEW with "/api/v1/...". The session id goes in the path and is
                // also sent as the "session_id" param.
                val strPath = if (SharedPrefGChat.isMoShop()) {
                    typeDomain = TypeDomain.DOMAIN_X
                    "/v1/scenario/auto-pkg/" + sessionID
                } else {
                    typeDomain = TypeDomain.DOMAIN_NEW
                    "/api/v1/scenario/auto-pkg/" + sessionID
                }
                val typeRequest: TypeRequest = TypeRequest.GET_METHOD
                // When offline, no call is made. The user sees the dialog, and the Error carries
                // the same text, which becomes the failure message below.
                val r: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val exception: java.lang.Exception =
                        Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    val errorAPI = BaseResponseDTO.Error(
                        exception, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                    baseControllerV2.showErrorDialog(errorAPI)
                    errorAPI
                } else {
                    try {
                        val response: Response<Any>
                        when (typeRequest) {
                            TypeRequest.GET_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(strPath, param.body)
                            }

                            TypeRequest.POST_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(strPath, param.body)
                            }

                            TypeRequest.POST_JSON_METHOD-> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", strPath,
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    )
                            }

                            TypeRequest.PUT_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(strPath, param.body)
                            }

                            TypeRequest.PUT_JSON_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(strPath, param.body)
                            }

                            TypeRequest.DELETE_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doDelete(strPath, param.body)
                            }
                        }

                        // xử lý response
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBodyDefault: Any? = response.body()
                            if (responseBodyDefault != null) {
                                // The untyped body is serialized and read back through Jackson
                                // only to reach the envelope fields (success, message, data,
                                // paging and so on).
                                val responseDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBodyDefault),
                                    BaseResultDTO::class.java
                                )
                                // thành công khi success = true hoặc có shipMoney / fee
                                if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                                    val dataJsonObject: JSONObject?
                                    dataJsonObject = try {
                                        // The whole body is also kept as a JSONObject for
                                        // rawResponse. If Gson cannot write it, rawResponse is
                                        // null and parsing continues.
                                        JSONObject(gson.toJson(responseBodyDefault))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This message text marks an account that must change its
                                    // password. It outranks data, even when success is true.
                                    if (responseDTO.message!=null && responseDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        BaseResponseDTO.Error(
                                            ExpireAccountException(responseDTO.message)
                                        )
                                    }
                                    else if (responseDTO.data != null) {
                                        if (responseDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(responseDTO.data),
                                                    SessionBBSDTO::class.java),
                                                message = responseDTO.message,
                                                apiView = responseDTO.view,
                                                paging = responseDTO.paging,
                                                rawResponse = dataJsonObject
                                            )
                                        } else {
                                            // The TypeToken carries the target type into Gson. It
                                            // is equivalent to passing SessionBBSDTO::class.java.
                                            val type = object : TypeToken<SessionBBSDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<SessionBBSDTO>(gson.toJson(responseDTO.data), type),
                                                    responseDTO.after,
                                                    responseDTO.message,
                                                    responseDTO.view,
                                                    responseDTO.paging,
                                                    dataJsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A payload that Gson cannot map becomes an Error
                                                // that keeps the HTTP status code, rather than
                                                // throwing out of the request block.
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else  BaseResponseDTO.Success(
                                        successData = null,
                                        message = responseDTO.message,
                                        apiView = responseDTO.view,
                                        paging = responseDTO.paging,
                                        rawResponse = dataJsonObject
                                    )
                                } else ServiceUtils.handleApiError<Any>(response)
                            } else ServiceUtils.handleApiError<Any>(response)
                        } else ServiceUtils.handleApiError<Any>(response)
                    } catch (e: IOException) {
                        // Only IOException from the call is shown as a dialog here. Any other
                        // exception skips the dialog and is caught by the outer catch.
                        val error =
                            BaseResponseDTO.Error(Exception(e.message))
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                }

                // The result is a success only when data was actually parsed. A Success with null
                // data falls through to the else branch.
                if (r is BaseResponseDTO.Success<*> && r.successData != null) {
                    val result: SessionBBSResponse = toModel(data = r.successData as SessionBBSDTO)
                    Result.success(result)
                } else {
                    // The cast assumes r is an Error. If it is a Success without data, the cast
                    // throws, and the outer catch reports that as the failure.
                    val error = r as BaseResponseDTO.Error
                    // Message text is preferred over the exception. For example, the offline case
                    // yields a failure whose cause carries the network message.
                    val err = if (error.message.isNullOrEmpty()) {
                        error.exception
                    } else {
                        Exception(error.message)
                    }
                    // Wrapping keeps err as the cause, so the Result's exception message is
                    // err.toString().
                    throw Exception(err)
                }
            } catch (e: Throwable) {
                // Every Throwable ends up here, so collectors always receive a Result and never an
                // exception from this flow.
                Result.failure(e)
            }
        }
    }
}
