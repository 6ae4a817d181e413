/*
 * Fetches one page of HR offer orders for an employee from the ERP list endpoint and turns the
 * reply into a Resource of OfferHr models. invoke calls getResult, which builds the query
 * parameters, checks connectivity through the repository's controller, sends the request and sorts
 * the reply into a BaseResponseDTO Success or Error. invoke then maps Success data through
 * GMappers, or reduces an Error to its exception message.
 */
package com.example.gchat.data.repository.offerhr

import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.remote.dto.offerhr.OfferHrDto
import com.example.gchat.data.remote.mapper.GMappers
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds the paging and filter values for one query; each invoke sends a fresh request with these
 * same values.
 */
internal class OfferHrRepositoryImplGetOfferHrList2(
    private val page: Int,
    private val limit: Int,
    private val userId: String,
    private val repository: OfferHrRepositoryImpl
) {
    suspend operator fun invoke(): Resource<List<OfferHr>> {
        // Anything that is not a Success is cast to Error, so this relies on those being the only
        // two response kinds.
        return when (val response = getResult()) {
            is BaseResponseDTO.Success -> {
                Resource.success(data = GMappers.convertOfferHrDtoToOfferHr(response.successData))
            }

            else -> {
                // An error without an exception message becomes an empty string, and the error
                // Resource carries no data.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun getResult(): BaseResponseDTO<List<OfferHrDto>> {
        // perPage takes limit and employee takes userId; type is sent as the fixed value 35 on
        // every call.
        val param = RequestParam().apply {
            addParam("page", page)
            addParam("perPage", limit)
            addParam("employee", userId)
            addParam("type", 35)
        }
        // The controller supplies both the context for the connectivity check and the dialog used
        // for offline and I/O errors.
        val controller = repository.baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/erp/ErpHrOrder/listOrder"
        // Failed API responses are not shown in a dialog; offline and I/O errors always are
        val showError = false

        // Checked before any request is built, so an offline device never reaches the server and
        // gets the dialog plus an Error at once.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            return error
        }

        return try {
            // request is fixed to GET above, so only the first branch runs; the other branches
            // keep the when exhaustive over TypeRequest.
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

            val result: BaseResponseDTO<List<OfferHrDto>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back as BaseResultDTO so the shared
                    // envelope fields (success, message, data, paging and the rest) can be read
                    // whatever the body's runtime type.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as failed only when success is not true and both shipMoney
                    // and fee are absent; for example success null with fee 0 still goes on as a
                    // normal reply.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<List<OfferHrDto>>
                    } else {
                        // json holds the whole body as a JSONObject and is attached to every
                        // Success built below; it is null when Gson throws JsonIOException.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = baseResult.message
                        // The expired-account message is checked before data, so even a reply with
                        // data becomes an ExpireAccountException Error, whose message invoke
                        // passes on.
                        if (message != null &&
                            message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                        } else if (baseResult.data != null) {
                            // Unlike the branch below, this Success passes null instead of
                            // baseResult.after.
                            if (baseResult.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    as List<OfferHrDto>
                                BaseResponseDTO.Success(
                                    data, null, baseResult.message, baseResult.view, baseResult.paging, json
                                )
                            } else {
                                // The TypeToken keeps the element type, so Gson builds OfferHrDto
                                // items rather than generic maps.
                                val type: Type = object : TypeToken<List<OfferHrDto>>() {}.type
                                try {
                                    // data is serialized back to JSON and parsed again with the
                                    // TypeToken; any parse exception becomes an Error carrying its
                                    // text and the HTTP status code.
                                    val data = Gson().fromJson<List<OfferHrDto>>(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A reply with no data still counts as Success, carrying null data
                            // with the message, view, paging and json.
                            BaseResponseDTO.Success(
                                null, null, baseResult.message, baseResult.view, baseResult.paging, json
                            )
                        }
                    }
                } else {
                    // A 2xx reply with a null body goes to handleApiError, the same as a non-2xx
                    // status below.
                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<List<OfferHrDto>>
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<List<OfferHrDto>>
            }

            // With showError false this never fires, and result is returned unchanged.
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
}
