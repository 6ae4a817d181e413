package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.CreateStoragePackageRequest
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

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {

    override suspend fun saveStoragePackage(request: CreateStoragePackageRequest): Result<ResultPackageModel> {
        // The request and all parsing run on the IO dispatcher, so the caller's thread is not
        // blocked.
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                val path = "api/fulfilment/v1/package/storage/save"
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val any: Any? = request
                val isShowDialogError = false

                val responseDTO: BaseResponseDTO
                // When offline, no request is sent. The dialog is always shown on this path, and
                // the result ends as a failure.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    responseDTO = error
                } else {
                    responseDTO = try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                // request is a non-null parameter, so it is posted as the JSON
                                // body.
                                if (any != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                                        "application/json",
                                        path,
                                        any
                                    )
                                } else {
                                    // An empty body still declares the JSON media type, so the
                                    // POST carries a Content-Type.
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                                        "application/json",
                                        path,
                                        body
                                    )
                                }
                            }
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, any ?: param.body)
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                if (any != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                                        path,
                                        any
                                    )
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                                        path,
                                        param.body
                                    )
                                }
                            }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, any ?: param.body)
                        }

                        val handledDTO: BaseResponseDTO = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            // A 2xx reply with an empty body is handled by handleApiError, the
                            // same as an HTTP error.
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back through objectMapper, so
                                // any body type can be read as BaseResultDTO fields.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // a reply counts as failed unless it is marked successful or carries a fee
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    // A reply with HTTP success but none of these markers is
                                    // passed to handleApiError, like a non-2xx reply.
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole body is kept as a JSONObject for the Success
                                    // result. If Gson fails, json is null but the result is still
                                    // a success.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (exception: JsonIOException) {
                                        exception.printStackTrace()
                                        null
                                    }
                                    // check message contains string
                                    val message = resultDTO.message
                                    // This message check runs before the data check, so a reply
                                    // with this phrase becomes an ExpireAccountException error
                                    // even when it is marked successful or carries data.
                                    if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                json = jsonObject
                                            )
                                        } else {
                                            // Data that is not a JSONObject is rebuilt as a plain
                                            // Any through a Gson round trip. If that fails, the
                                            // result is an Error carrying the HTTP status code.
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (exception: Exception) {
                                                exception.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(exception.toString()),
                                                    exception.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A successful reply with no data is still a Success, with
                                        // null as its data.
                                        BaseResponseDTO.Success<Any?>(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            json = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                        // isShowDialogError is false here, so server-side errors reach the caller
                        // without a dialog. Only the offline and IOException paths show one.
                        if (isShowDialogError && handledDTO is BaseResponseDTO.Error) {
                            controller.showErrorDialog(handledDTO)
                        }
                        handledDTO
                    } catch (exception: IOException) {
                        val error = BaseResponseDTO.Error(Exception(exception.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any result other than Success is thrown here, so runCatching returns it as a
                // failure with the getErrorMsg text. A Success keeps none of the reply data, only
                // the SUCCESS status.
                when (responseDTO) {
                    is BaseResponseDTO.Success -> ResultPackageModel(status = ResultPackageModel.STATUS.SUCCESS)
                    else -> throw Exception(responseDTO.getErrorMsg())
                }
            }
        }
    }
}
