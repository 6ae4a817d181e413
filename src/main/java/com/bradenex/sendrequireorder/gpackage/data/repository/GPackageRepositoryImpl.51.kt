package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.toDomainModel
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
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
import retrofit2.Response
import java.io.IOException

/**
 * Fetches address selection lists through the shared controller, which supplies the context for
 * the connectivity check and shows the error dialogs.
 */
class GPackageRepositoryImpl(
    private val controller: BaseControllerV2,
) : IGPackageRepository {

    override suspend fun getHamletNodeDetail(requestParam: RequestParam): Result<List<AddressSelectionModel>> =
        withContext(Dispatchers.IO) {
            // Every thrown exception, including the one raised for a non-Success response below,
            // ends up as Result.failure instead of reaching the caller.
            runCatching {
                val baseUrl = getNormalDomain()
                // The MoShop flag picks the endpoint; both paths are read with the same envelope
                // and "data" parsing below.
                val subUrl = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/hamlet-node-detail"
                } else {
                    "api/v1/address/corner/list"
                }
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // When offline, the API is never called; the dialog is shown here and the Error
                // result is turned into a failure further down.
                val responseDto: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
                    // No connection: report it without calling the API
                    val message =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    BaseResponseDTO.Error(Exception(message), message).also { controller.showErrorDialog(it) }
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doGet(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPost(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPost("application/json", subUrl, jsonBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doDelete(subUrl, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(subUrl, requestParam.body)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // Serialising and re-reading the body maps it onto BaseResultDTO
                                // whatever runtime type Retrofit returned.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only when success is not true and
                                // both shipMoney and fee are null. A body with success null but
                                // fee set is still handled as data.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    val json = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This message check runs before the data check, so a matching
                                    // message yields ExpireAccountException even when data is
                                    // present.
                                    if (result.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                data = gson.fromJson(gson.toJson(result.data), Any::class.java),
                                                message = result.message,
                                                view = result.view,
                                                paging = result.paging,
                                                body = json,
                                            )
                                        } else {
                                            // Using TypeToken<Any> lets Gson build plain maps and
                                            // lists rather than a specific model class.
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(
                                                    data = data,
                                                    after = result.after,
                                                    message = result.message,
                                                    view = result.view,
                                                    paging = result.paging,
                                                    body = json,
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A failure to convert data keeps the HTTP status
                                                // code with the error.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A missing data field still counts as Success; the list
                                        // is read from the raw body, not from this data.
                                        BaseResponseDTO.Success(
                                            data = null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            body = json,
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } catch (e: IOException) {
                        // Only IOException gets a dialog here; other exceptions propagate to
                        // runCatching without one.
                        BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
                    }
                }
                // Any Error result becomes an exception carrying its message, so callers receive a
                // failed Result.
                if (responseDto !is BaseResponseDTO.Success) {
                    throw Exception(responseDto.getErrorMsg())
                }
                val body = responseDto.body
                // The list comes from the "data" field of the full response JSON. For example,
                // {"data":[{...},{...}]} gives a list of two AddressSelectionModel entries.
                val dto: List<AddressSelectionModel> = Gson().fromJson(
                    body?.get("data").toString(),
                    object : TypeToken<List<AddressSelectionModel>>() {}.type
                )
                dto.toDomainModel()
            }
        }
}
