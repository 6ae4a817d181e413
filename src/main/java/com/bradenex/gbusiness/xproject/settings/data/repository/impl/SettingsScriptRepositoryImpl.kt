/*
 * Sends an OverviewSettingsDTO as JSON to the scenario settings endpoint and reduces the server's
 * answer to a Resource<Boolean>. The one method runs inside the injected BaseControllerV2's scope,
 * which supplies the context for the connectivity check and showErrorDialog for failures. Control
 * passes from the offline check to a Retrofit call chosen by request type. The body is then
 * re-read as BaseResultDTO and wrapped in a BaseResponseDTO Success or Error, which is finally
 * mapped to Resource.success or Resource.error. The local response variable is the only state
 * carried between those stages.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository.impl

import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsScriptRepository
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
 * The controller's TypeDomain and TypeRequest values pick the host and HTTP style, and its members
 * are reached through apply below.
 */
class SettingsScriptRepositoryImpl(
    val baseController: BaseControllerV2,
) : SettingsScriptRepository {

    /**
     * Yields success(true) only when the server returns parsed data. A Success without data yields
     * false, and any Error yields Resource.error with the exception message, or an empty string
     * when there is none.
     */
    override suspend fun setLiveStreamSettingsInfo(request: OverviewSettingsDTO): Resource<Boolean> {
        // Each branch inside apply assigns this. Exceptions other than IOException are not caught
        // here and leave the method.
        var response: BaseResponseDTO<OverviewSettingsDTO>? = null
        baseController.apply {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_X
            val method = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val urlPath = "api/v3/scenario/settings"
            val param = RequestParam()
            // Checked before any network call, so an offline device gets an Error with a fixed
            // message and a dialog without sending a request.
            if (!NetworkUtils.isOnline(context)) {
                val errorMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val mException = Exception(errorMessage)
                val mError = BaseResponseDTO.Error<OverviewSettingsDTO>(mException, errorMessage)
                response = mError
                if (true) this.showErrorDialog(mError)
            } else {
                try {
                    // The when is an expression over TypeRequest, so it must cover every case.
                    // With method fixed to POST_JSON_METHOD, the JSON post branch is the one
                    // taken.
                    val mResponse = when (method) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlPath, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlPath, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            if (request != null) {
                                // The DTO itself is the body, and Retrofit's converter serializes
                                // it.
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlPath, request)
                            } else {
                                val requestBody = "".toRequestBody(("application/json; charset=utf-8").toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlPath, requestBody)
                            }
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, request)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, param.body)
                            }
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, request ?: param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, request ?: param.body)
                        }
                    }
                    // A successful status with a non-null body is parsed. A failing status or a
                    // null body goes to handleApiError.
                    response = if (mResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = mResponse.body()
                        if (body != null) {
                            // Writing the body out and reading it back through objectMapper turns
                            // whatever type Retrofit produced into BaseResultDTO. That exposes the
                            // success, message, data, view and paging fields.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The response counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee=0
                            // still goes to the success branch.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(mResponse)
                            } else {
                                // Raw response body kept alongside the parsed data
                                val jsonObject = try {
                                    // If Gson throws JsonIOException, jsonObject stays null and
                                    // the Success is still built without the raw copy.
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing this fixed text becomes an
                                // ExpireAccountException, even when success is true.
                                if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        // Re-serializes data with Gson and reads it back as
                                        // OverviewSettingsDTO.
                                        val data = gson.fromJson(gson.toJson(result.data), OverviewSettingsDTO::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                    } else {
                                        // The TypeToken gives Gson the full target type. A parse
                                        // failure becomes an Error carrying the HTTP status code.
                                        val type: Type = object : TypeToken<OverviewSettingsDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<OverviewSettingsDTO>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), mResponse.code())
                                        }
                                    }
                                } else {
                                    // A response with no data still succeeds, but the final
                                    // mapping reports it as false.
                                    BaseResponseDTO.Success<OverviewSettingsDTO>(null, null, result.message, result.view, result.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(mResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(mResponse)
                    }
                    val isOpenErrorDialog = false
                    if (isOpenErrorDialog && response is BaseResponseDTO.Error) this.showErrorDialog(response as BaseResponseDTO.Error<*>)
                } catch (exception: IOException) {
                    val mError = BaseResponseDTO.Error<OverviewSettingsDTO>(Exception(exception.message))
                    this.showErrorDialog(mError)
                    response = mError
                }
            }
        }
        // Binding dto takes a stable copy of the var, so the smart cast to Success is allowed.
        return when (val dto = response) {
            is BaseResponseDTO.Success<*> -> {
                // For example, a Success holding parsed settings gives success(true), while
                // Success(null, ...) gives success(false).
                Resource.success(dto.successData != null)
            }
            else -> {
                // Anything that is not a Success is treated as an Error here.
                val exception = (dto as BaseResponseDTO.Error<*>).exception
                Resource.error(exception?.message.orEmpty(), null)
            }
        }
    }
}
