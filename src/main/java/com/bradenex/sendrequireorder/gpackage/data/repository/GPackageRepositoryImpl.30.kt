package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Repository for the temporary package endpoint. Every call goes through the shared controller's
 * context and error dialog.
 */
class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Sends the package to the temporary package endpoint on the IO dispatcher and
     * succeeds only when the server answers with a successful response.
     */
    override suspend fun saveTermChannelPackage(
        request: PackageRequest,
        id: String
    ): Result<ResultPackageModel> {
        // The connectivity check, the request and the body parsing all run on the IO dispatcher.
        // runCatching turns the exception thrown at the end into Result.failure.
        return withContext(Dispatchers.IO) {
            runCatching {
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                val endPoint = "/v1/package-temp/${id}"
                val requestType = BaseControllerV2.TypeRequest.PUT_JSON_METHOD
                val param = RequestParam()
                val showError = false
                // Every branch below assigns this before it is read at the end. An exception other
                // than IOException skips the assignment and goes straight to runCatching.
                lateinit var mResponse: BaseResponseDTO<*>

                // When offline, no request is sent. The dialog is shown here even though showError
                // is false.
                if (!NetworkUtils.isOnline(controller.context)) {
                    mResponse = BaseResponseDTO.Error(
                        exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(mResponse as BaseResponseDTO.Error)
                } else {
                    try {
                        val response: Response<*> = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(endPoint, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(endPoint, request ?: param.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(endPoint, param.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (request != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", endPoint, request)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", endPoint, emptyBody)
                                }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (request != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(endPoint, request)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(endPoint, param.body)
                                }

                            // This is the branch taken, because requestType is fixed to
                            // PUT_JSON_METHOD. The request object itself becomes the PUT body.
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(endPoint, request ?: param.body)
                        }

                        // An HTTP 2xx status is not enough on its own. The body must also be
                        // present and pass the checks below.
                        if (response.isSuccessful) {
                            val gson: Gson = GsonBuilder().create()
                            val body = response.body()
                            if (body == null)
                                mResponse = ServiceUtils.handleApiError(response)
                            else {
                                // Serialising the body and reading it back maps any response shape
                                // onto BaseResultDTO.
                                val doFilterNULLandSOAPData =
                                    ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                // A body counts as a success when success is true or when
                                // shipMoney or fee is present, even if success is false or
                                // missing.
                                if (doFilterNULLandSOAPData.success == true || doFilterNULLandSOAPData.shipMoney != null || doFilterNULLandSOAPData.fee != null) {
                                    // The whole body is kept as a JSONObject for the Success
                                    // result. It stays null if Gson throws JsonIOException.
                                    var _messages: JSONObject? = null
                                    try {
                                        _messages = JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // This message means the account must change its password. It
                                    // becomes an ExpireAccountException error even when success is
                                    // true.
                                    if (doFilterNULLandSOAPData.message.toString().contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        mResponse = BaseResponseDTO.Error(
                                            exception = ExpireAccountException(
                                                doFilterNULLandSOAPData.message
                                            )
                                        )
                                    } else if (doFilterNULLandSOAPData.data != null) {
                                        if (doFilterNULLandSOAPData.data is JSONObject)
                                            mResponse = BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    gson.toJson(doFilterNULLandSOAPData.data),
                                                    Any::class.java
                                                ),
                                                message = doFilterNULLandSOAPData.message,
                                                _view = doFilterNULLandSOAPData.view,
                                                _paging = doFilterNULLandSOAPData.paging,
                                                _messages = _messages
                                            )
                                        else {
                                            val type: Type = object :
                                                TypeToken<Any>() {}.type
                                            try {

                                                mResponse = BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(
                                                        gson.toJson(doFilterNULLandSOAPData.data),
                                                        type
                                                    ),
                                                    _after = doFilterNULLandSOAPData.after,
                                                    message = doFilterNULLandSOAPData.message,
                                                    _paging = doFilterNULLandSOAPData.paging,
                                                    _view = doFilterNULLandSOAPData.view,
                                                    _messages = _messages

                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                // If the data cannot be converted, the result
                                                // becomes an error that carries the HTTP status
                                                // code.
                                                mResponse = BaseResponseDTO.Error(
                                                    exception = Exception(ex.toString()),
                                                    message = ex.toString(),
                                                    status_code = response.code()
                                                )
                                            }

                                        }
                                    } else {
                                        // A success with no data still counts as success, with a
                                        // null payload.
                                        mResponse = BaseResponseDTO.Success(
                                            null,
                                            message = doFilterNULLandSOAPData.message,
                                            _paging = doFilterNULLandSOAPData.paging,
                                            _view = doFilterNULLandSOAPData.view,
                                            _messages = _messages
                                        )
                                    }
                                } else
                                    mResponse = ServiceUtils.handleApiError(response)
                            }

                        } else {
                            mResponse = ServiceUtils.handleApiError(response)
                        }

                        // Because showError is false, API errors reach the caller only through
                        // Result.failure, with no dialog. The offline and IOException paths show
                        // their dialog regardless.
                        if (showError && mResponse is BaseResponseDTO.Error) {

                            controller.showErrorDialog(mResponse as BaseResponseDTO.Error)
                        }
                    } catch (e: IOException) {

                        // A network failure keeps only the IOException message. It also always
                        // shows the dialog.
                        mResponse = BaseResponseDTO.Error(exception = Exception(e.message))
                        controller.showErrorDialog(mResponse as BaseResponseDTO.Error)
                    }
                }

                // Only a Success result lets the call succeed. Any Error is rethrown with the text
                // from getErrorMsg, so it ends up as the message of Result.failure.
                mResponse.let {
                    (it as? BaseResponseDTO.Success<*>)
                        ?: run { throw Exception(getErrorMsg(it)) }
                }

                // The response payload is discarded. A successful call always yields
                // STATUS.SUCCESS and nothing else.
                ResultPackageModel(status = ResultPackageModel.STATUS.SUCCESS)
            }
        }
    }

}
