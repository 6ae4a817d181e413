/*
 * Fetches the bills waiting for approval and changes a bill's approval status over the QLTM
 * domain, returning Resource results. Both public methods switch to the IO dispatcher, build form
 * params or a request body, and pass them to the private doRequestQltm. That method checks
 * connectivity, calls the Retrofit service that matches the request type, reads the shared
 * envelope into BaseResultDTO and converts its data to the requested type with Gson. A Success is
 * mapped to domain models through GMappers. An Error becomes Resource.error with the exception
 * message, or an empty string when there is none.
 */
package com.example.gchat.data.repository.qltm

import com.example.gchat.data.model.qltm.QltmBill
import com.example.gchat.data.remote.dto.qltm.QltmBillDto
import com.example.gchat.data.remote.dto.qltm.QltmBillRequest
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * The controller supplies the context for the connectivity check and shows error dialogs. Requests
 * themselves go through ServiceBuilderV2 for the QLTM domain.
 */
class QltmRepositoryImpl(private val baseControllerV2: BaseControllerV2) : QltmRepository {
    override suspend fun getBillQltmDetails(channelIds: String): Resource<List<QltmBill>> {
        return withContext(Dispatchers.IO){
            val requestParam = RequestParam()
            // The whole channelIds string is sent unchanged as a single channel_id parameter.
            requestParam.addParam("channel_id", channelIds)
            // Because T is reified as a list type, doRequestQltm can build a TypeToken that keeps
            // the element type, so Gson yields a list of DTOs.
            val response = doRequestQltm<List<QltmBillDto>>(
                url = "/admin/AdBillReport/infoBillWaitingApprove",
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                params = requestParam
            )
            if (response is BaseResponseDTO.Success) {
                val listQltmBill = GMappers.convertQltmBillDtoListToQltmBillList(response.successData)
                return@withContext Resource.success(listQltmBill)
            }
            // Any response that is not a Success is cast to Error; a missing exception or message
            // gives an empty error text and no data.
            return@withContext Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun updateStatusQltm(
        channelId: String,
        newValue: Int,
        reason: String?
    ): Resource<QltmBill?> {
        return withContext(Dispatchers.IO) {
            // The server expects the new status as a string, so the integer is converted here.
            val billRequest = QltmBillRequest(channelId = channelId, status = newValue.toString(), reasonReject = reason)
            // POST_JSON_METHOD sends billRequest as the JSON body; no form params are used.
            val response = doRequestQltm<QltmBillDto>(
                url = "/admin/AdBillReport/changeStatusBillWaiting",
                typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                body = billRequest
            )
            if (response is BaseResponseDTO.Success) {
                // successData can be null when the reply has no data, which is why this method
                // returns a nullable QltmBill.
                val qltmBill = GMappers.convertQltmBillDtoToQltmBill(response.successData)
                return@withContext Resource.success(qltmBill)
            }
            return@withContext Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Sends a request to the QLTM domain and parses the result into [T].
     * Form-style methods use [params]; JSON-style methods use [body] when it is set.
     */
    private suspend inline fun <reified T> doRequestQltm(
        url: String,
        typeRequest: BaseControllerV2.TypeRequest,
        params: RequestParam = RequestParam(),
        body: Any? = null
    ): BaseResponseDTO<T> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_QLTM
        // Connectivity is checked before any request. When offline, an error dialog is shown and
        // an Error is returned without calling the network.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        return try {
            // GET and form POST use only params. PUT, PUT_JSON and DELETE prefer body and fall
            // back to params, and POST_JSON uses body or an empty JSON body.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: params.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    } else {
                        // When no body is given, an empty body typed as JSON is posted, so the
                        // request still carries a JSON content type.
                        val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                    }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                    }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: params.body)
            }
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is written out and read back with the shared Jackson objectMapper,
                    // giving typed access to the envelope fields such as success, message, data
                    // and paging.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply is handed to handleApiError only when success is not true and both
                    // shipMoney and fee are null. For example, success=false with fee set still
                    // goes on to the data branches.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The raw body is kept as a JSONObject and attached to every Success built
                        // below; it becomes null if Gson throws JsonIOException.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text yields an Error carrying
                        // ExpireAccountException, even when data is present.
                        if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(result.data), T::class.java)
                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                            } else {
                                // An anonymous TypeToken subclass over the reified T keeps generic
                                // arguments, so List<QltmBillDto> elements are parsed as DTOs and
                                // not as raw maps.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A failure while converting data becomes an Error carrying
                                    // the exception text and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A reply with no data still counts as success, with a null payload
                            // and the message, view and paging kept.
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }
}
