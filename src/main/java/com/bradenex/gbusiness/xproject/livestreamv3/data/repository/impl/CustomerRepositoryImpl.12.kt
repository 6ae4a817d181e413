package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductParentDTO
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
import retrofit2.Response

/**
 * Loads the product option list from the warehouse service through the shared controller and maps
 * it to settings models.
 */
class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2
) : CustomerRepository {
    override suspend fun getProductListOption(request: RequestParam): Resource<List<ProductSettingModel>> {
        // Each branch of this block yields a response DTO. The offline case leaves early through
        // return@run, so no request is sent.
        val callApi: BaseResponseDTO<ProductParentDTO> = run {
            val controller = baseController
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "/api/fulfilment/v1/warehouse-service/products/list"
            val showErrorDialog = false
            // Offline is reported with a dialog and an error before any network call is attempted.
            if (!NetworkUtils.isOnline(controller.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(message), message)
                controller.showErrorDialog(error)
                return@run error
            }
            try {
                // A when used as an expression must cover every TypeRequest, so all branches stay.
                // Since typeRequest is fixed to GET, only doGet runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, request.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, request.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, request.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, request.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, request.body)
                }
                val dto: BaseResponseDTO<ProductParentDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-tripping the body through the object mapper reads the common
                        // result fields whatever runtime type Retrofit produced.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as failed only when success is not true and both shipMoney
                        // and fee are absent. A null success with a fee present still goes down
                        // the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw JSON is kept for callers. If Gson fails to serialize it,
                            // jsonObject is null and the response is still treated as a success.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before the account can be used
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // This check comes before the data check, so the expired-account
                                // error wins even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), ProductParentDTO::class.java),
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ProductParentDTO>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<ProductParentDTO>(gson.toJson(result.data), type),
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data payload that Gson cannot parse becomes an error
                                        // carrying the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success without data maps to Resource.success with null data.
                                BaseResponseDTO.Success(
                                    null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false, so API errors are returned without a dialog.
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
        return when (callApi) {
            is BaseResponseDTO.Success -> {
                val response = callApi.successData
                Resource.success(
                    response?.let { SettingsLiveStreamMapper.convertListProductSettingsDTO(it.list) }
                )
            }
            is BaseResponseDTO.Error -> {
                // An error without an exception message is reported with an empty string.
                Resource.error(callApi.exception?.message ?: "", null)
            }
        }
    }
}
