/*
 * Fetches one page of a customer's saved delivery addresses and turns them into
 * CustomerAddressModel items. The request always runs on Dispatchers.IO. When the device is
 * offline, an error dialog is shown and no request is sent. Otherwise a GET goes to
 * "v1/user-address" on the DOMAIN_X_NEW service. The body is first read as a BaseResultDTO to
 * decide whether the call succeeded, and its data is then decoded into CustomerDeliveryDTO items.
 * Every error path ends as an empty successful list, so callers learn of failures only through the
 * dialogs.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.social.CustomerDeliveryDTO
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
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
import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Lấy ds CustomerAddressModel
 * */
internal suspend fun ChannelDetailRepositoryImpl.getListCustomerAddressBlock(
    channelId: String, pid: String, page: Int
): Resource<List<CustomerAddressModel>> = withContext(Dispatchers.IO) {
    // The request sends the channel id as "uid" and the given pid and page number. The page size
    // is fixed at 10, so page 2 asks for items 11 to 20.
    val params = RequestParam().apply {
        addParam("uid", channelId)
        addParam("pid", pid)
        addParam("page", page)
        addParam("limit", 10)
    }
    val controller = baseControllerV2
    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    val isShowError = false
    val url = "v1/user-address"

    // The offline check happens before any network call. Its error is shown in a dialog here
    // because isShowError, which controls the later dialog, is false.
    val resultDTO: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage =
            "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // Because typeRequest is fixed to GET_METHOD, only the doGet branch runs, sending
            // params.body as the query.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost("application/json", url, jsonBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
            }

            val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is turned into a string and read back as BaseResultDTO so that its
                    // common fields (success, message, data, paging) can be read whatever the
                    // body's runtime type is.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                    )
                    // A body counts as a failure only when success is not true and both shipMoney
                    // and fee are null. For example, success=false with a non-null fee still goes
                    // down the success path.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // A raw JSONObject copy of the whole body is attached to each Success
                        // result. If Gson throws JsonIOException, that copy is null and parsing
                        // goes on.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // Server asks the user to change the password before continuing
                        if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            // A message telling the user to change their password is turned into
                            // an ExpireAccountException error instead of data.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                BaseResponseDTO.Success(
                                    data, null, result.message, result.view, result.paging, jsonObject
                                )
                            } else {
                                // A TypeToken keeps the generic element type, so Gson builds
                                // CustomerDeliveryDTO objects rather than plain maps.
                                val type: Type = object : TypeToken<List<CustomerDeliveryDTO>>() {}.type
                                try {
                                    val data = Gson().fromJson<List<CustomerDeliveryDTO>>(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data, result.after, result.message, result.view, result.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A decoding failure becomes an Error carrying the exception
                                    // text and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A body without data is still a Success, with null data, which later
                            // gives Resource.success(null).
                            BaseResponseDTO.Success(
                                null, null, result.message, result.view, result.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            if (isShowError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    when (resultDTO) {
        //Trường hợp thành công
        is BaseResponseDTO.Success<*> -> {
            // Each DTO is mapped through serverDataMapper. A null list gives a success with null
            // rather than an empty list.
            val listData = resultDTO.successData as List<CustomerDeliveryDTO>?
            Resource.success(listData?.map {
                return@map serverDataMapper.convertCustomerAddressToModel(it)
            })
        }
        //Trường hợp lỗi
        else -> {
            // Every kind of Error, including offline, expired account and HTTP failure, is
            // reported as success with an empty list.
            Resource.success(ArrayList())
        }
    }
}
