package com.bradenex.sendrequireorder.createbbs.detailorderbbs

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
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class NewDetailSessionRepositoryImpl(private val controller: BaseControllerV2) :
    INewDetailSessionRepository {

    // Requests the BBS session details and maps them to a model; API errors do not open a dialog,
    // only offline and I/O failures do.
    override fun getDetailsSession(sessionID: String): Flow<Result<SessionBBSResponse>> =
        flowFromSuspend {
            // Wraps every failure, including the throw below, so the flow emits a Result instead
            // of failing.
            runCatching {
                val rps = RequestParam()
                rps.addParam("session_id", sessionID)
                // MoShop accounts use a different domain and path for the same session_id
                // parameter.
                val (domain, url) = if (SharedPrefGChat.isMoShop()) {
                    TypeDomain.DOMAIN_X to "api/fulfilment/fancy/package/estimate-logs"
                } else {
                    TypeDomain.DOMAIN_NEW to "api/v1/package-session/bbs/detail"
                }
                val typeRequest = TypeRequest.GET_METHOD
                // Kept false, so API errors reach the caller without a dialog. The offline branch
                // and the IOException handler show one regardless of this flag.
                val showErrorDialog = false

                val sessionBBSDTO: BaseResponseDTO<SessionBBSDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                        val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response: Response<*> = when (typeRequest) {
                                TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, rps.body)
                                TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, rps.body)
                                TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, rps.body)
                                TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, body)
                                }
                                TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, rps.body)
                                TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, rps.body)
                            }

                            val dto: BaseResponseDTO<SessionBBSDTO> = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val mData = response.body()
                                if (mData != null) {
                                    // The body is written out and read back with the shared
                                    // objectMapper so the common envelope fields can be read
                                    // whatever class Retrofit produced.
                                    val json =
                                        ServiceUtils.objectMapper.writeValueAsString(mData)
                                    val beService =
                                        ServiceUtils.objectMapper.readValue(
                                            json,
                                            BaseResultDTO::class.java
                                        )
                                    // A body is handled as an API error only when success is not
                                    // true and both shipMoney and fee are null. A body carrying
                                    // either field is read as a result even with success false.
                                    if (beService.success != true && beService.shipMoney == null && beService.fee == null) {
                                        ServiceUtils.handleApiError<BaseResponseDTO<SessionBBSDTO>>(response)
                                    } else {
                                        // result stays null when Gson fails with JsonIOException,
                                        // and the parse still goes on.
                                        var result: JSONObject? = null
                                        try {
                                            val jsonString = gson.toJson(mData)
                                            result = JSONObject(jsonString)
                                        } catch (e1: JsonIOException) {
                                            e1.printStackTrace()
                                        }

                                        // This message check runs before the data is read, so a
                                        // matching message turns even a body with data into an
                                        // ExpireAccountException error.
                                        if (beService.message != null && beService.message!!.contains(
                                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error(
                                                ExpireAccountException(beService.message)
                                            )
                                        } else {
                                            if (beService.data != null) {
                                                // Both branches convert data through a Gson round
                                                // trip; this one does not copy after into the
                                                // Success.
                                                if (beService.data is JSONObject) {
                                                    val model = gson.fromJson(
                                                        gson.toJson(beService.data),
                                                        SessionBBSDTO::class.java
                                                    )
                                                    BaseResponseDTO.Success(
                                                        successData = model,
                                                        message = beService.message,
                                                        view = beService.view,
                                                        paging = beService.paging,
                                                        result = result
                                                    )
                                                } else {
                                                    val type = object : TypeToken<SessionBBSDTO>() {}.type
                                                    try {
                                                        val data = Gson().fromJson<SessionBBSDTO>(
                                                            gson.toJson(beService.data),
                                                            type
                                                        )
                                                        BaseResponseDTO.Success(
                                                            successData = data,
                                                            after = beService.after,
                                                            message = beService.message,
                                                            view = beService.view,
                                                            paging = beService.paging,
                                                            result = result
                                                        )
                                                    } catch (ex: Exception) {
                                                        ex.printStackTrace()
                                                        // A data shape Gson cannot map becomes an Error
                                                        // carrying the exception text and the HTTP status
                                                        // code.
                                                        BaseResponseDTO.Error(
                                                            Exception(ex.toString()),
                                                            ex.toString(),
                                                            response.code()
                                                        )
                                                    }
                                                }
                                            } else {
                                                // Null data still counts as Success here; it becomes
                                                // a failure only at the final check below.
                                                BaseResponseDTO.Success(
                                                    successData = null,
                                                    message = beService.message,
                                                    view = beService.view,
                                                    paging = beService.paging,
                                                    result = result
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<BaseResponseDTO<SessionBBSDTO>>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<BaseResponseDTO<SessionBBSDTO>>(response)
                            }
                            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            val error = BaseResponseDTO.Error(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }

                // Only a Success with non-null data yields a model. An Error, or a Success whose
                // data is null, ends as a failed Result because runCatching also catches whatever
                // the cast below throws.
                if (sessionBBSDTO is BaseResponseDTO.Success && sessionBBSDTO.successData != null) {
                    sessionBBSDTO.successData!!.toModel()
                } else {
                    val error = sessionBBSDTO as BaseResponseDTO.Error
                    // Falls back to the exception's text when the error has no message, so the
                    // failure always carries some text.
                    throw Throwable(
                        if (error.message.isNullOrEmpty()) error.exception.toString() else error.message
                    )
                }
            }
        }
}
