package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.detail.PickAddressDetailResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Pick-address detail lookup: sends the request on the IO dispatcher,
 * turns the reply into a model and reports failures as a Result.
 */
class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    override suspend fun getPickAddressDetail(
        requestParam: RequestParam
    ): Result<PickAddressModel> {
        // runCatching turns every exception thrown below, including the one built from a
        // non-success reply, into Result.failure, so callers never see a throw.
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                val path = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/shops/pick-address/get" else "APIConstant.AppShop.GET_BATCH_ID"
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                // The request is sent with an empty parameter set.
                val param = RequestParam()
                val showErrorDialog = false

                // The offline check runs before any request. Its dialog is always shown, whatever
                // showErrorDialog says.
                val responseDto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val noNetworkMessage = "Không thể kết nối với hệ thống Shipnet, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage).also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                        }

                        val parsed: BaseResponseDTO<*> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back with objectMapper so the
                                // common envelope fields can be read whatever the body's runtime
                                // type is.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present. A reply carrying a fee is
                                // handled as a result even if success is false.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // rawJson is null when Gson fails. It is only passed along on
                                    // Success.
                                    val rawJson = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The account-expiry message is checked before the data, so it
                                    // turns the reply into an error even when data is present.
                                    if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            // The data goes through a Gson JSON round trip to
                                            // become a typed PickAddressDetailResponse.
                                            val data = gson.fromJson(gson.toJson(resultDto.data), PickAddressDetailResponse::class.java)
                                            BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, rawJson)
                                        } else {
                                            val type = object : TypeToken<PickAddressDetailResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<PickAddressDetailResponse>(gson.toJson(resultDto.data), type)
                                                BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, rawJson)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A Success with null data still ends as a failure below,
                                        // because the cast to PickAddressDetailResponse rejects
                                        // null.
                                        BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, rawJson)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                        // showErrorDialog is false, so errors from parsing or handleApiError show
                        // no dialog here. Only the offline and IOException paths show one.
                        if (showErrorDialog && parsed is BaseResponseDTO.Error) {
                            controller.showErrorDialog(parsed)
                        }
                        parsed
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any non-Success result is raised with its message, which runCatching turns into
                // the failure Result.
                if (responseDto !is BaseResponseDTO.Success<*>) {
                    throw Exception(responseDto.getErrorMsg())
                }
                (responseDto.successData as PickAddressDetailResponse).covertToModel()
            }
        }
    }

}
