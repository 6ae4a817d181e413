/*
 * Fetches the shop's pick-up addresses from the server and returns them as domain objects wrapped
 * in a Result. The method first checks connectivity, then sends a GET request and reads the
 * response's common envelope into a BaseResponseDTO. A Success has its DTO list mapped to
 * PickAddressOrder. Any Error is thrown inside runCatching, so callers receive Result.failure
 * instead of an exception. Error dialogs go through the injected controller, which also supplies
 * the context used for the connectivity check.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.mapper.toPickAddressOrder
import com.bradenex.orderprocess.mm.data.response.PickAddressOrderDto
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder
import com.bradenex.orderprocess.mm.domain.repository.PickAddressRepository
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

class PickAddressRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : PickAddressRepository {

    /**
     * runCatching catches every throw in the body, including the deliberate one near the end, and
     * turns it into Result.failure.
     */
    override suspend fun getPickAddress(value: Any?): Result<List<PickAddressOrder>> = runCatching {
        val param = RequestParam()
        param.addParam("full", 1)
        val path = "api/v1/shop/pick-addresses"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Because this is false, errors parsed from a server reply show no dialog; only the
        // offline and IOException paths show one.
        val showErrorDialog = false
        val offlineMessage =
            "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."

        val dto: BaseResponseDTO<List<PickAddressOrderDto>> =
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<List<PickAddressOrderDto>>(
                    Exception(offlineMessage),
                    offlineMessage
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // The request type is fixed to GET_METHOD, so only the doGet branch runs for
                    // this call.
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    }

                    val parsed: BaseResponseDTO<List<PickAddressOrderDto>> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back with Jackson as BaseResultDTO,
                            // so fields such as success, message, data, view and paging can be
                            // read from the reply.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success = false with a
                            // non-null fee still takes the success path, and success = null counts
                            // as not true.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole raw body is kept as a JSONObject and passed into
                                // Success; it stays null if Gson throws JsonIOException.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password in Settings
                                if (result.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // This check comes before the data check, so a matching
                                    // message produces an ExpireAccountException error even when
                                    // data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(
                                            gson.toJson(result.data),
                                            List::class.java
                                        ) as List<PickAddressOrderDto>
                                        BaseResponseDTO.Success(
                                            data, null, result.message, result.view, result.paging, json
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds PickAddressOrderDto items rather than generic
                                        // maps.
                                        val type = object : TypeToken<List<PickAddressOrderDto>>() {}.type
                                        try {
                                            val data = Gson().fromJson<List<PickAddressOrderDto>>(
                                                gson.toJson(result.data),
                                                type
                                            )
                                            // Unlike the other Success results built here, this
                                            // one passes result.after as the second argument.
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view, result.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error carrying the
                                            // exception text and the HTTP status code rather than
                                            // escaping the try.
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply without data is still a Success, with null data.
                                    BaseResponseDTO.Success(
                                        null, null, result.message, result.view, result.paging, json
                                    )
                                }
                            }
                        } else {
                            // A successful status with a null body is handled the same way as a
                            // failed HTTP status.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showErrorDialog && parsed is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    // Network I/O failures such as timeouts or dropped connections always show a
                    // dialog here, whatever showErrorDialog holds. Exceptions other than
                    // IOException skip this catch and reach runCatching directly.
                    val error = BaseResponseDTO.Error<List<PickAddressOrderDto>>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

        if (dto !is BaseResponseDTO.Success) {
            // Any result that is not a Success is treated as an Error. Its exception is wrapped in
            // a new Exception, so the original stays available as the cause of the failure.
            throw Exception((dto as BaseResponseDTO.Error<*>).exception)
        }
        // A missing list becomes an empty list, as the repository promises a list.
        dto.successData?.map { it.toPickAddressOrder() } ?: emptyList()
    }
}
