package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.GenCodeModel
import com.brilatia.collaborator.data.model.response.GenCodeResponse
import com.brilatia.collaborator.utils.getShopUrl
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

// genCode fetches a collaborator code for a product and turns the reply into a Resource.
class CollaboratorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {

    /**
     * Network and parsing run on the IO dispatcher, so callers may invoke this from the main
     * thread.
     */
    override suspend fun genCode(productId: Long): Resource<GenCodeModel> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val shopUrl = getShopUrl()
        val api = if (SharedPrefGChat.isMoShop()) {
            "/v1/marketing/collaborator/affiliate/gen-code"
        } else {
            "/api/v1/collaborator/affiliate/gen-code"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val params = RequestParam().apply {
            addParam("productId", productId)
        }
        // This flag only gates errors built from the server reply; the offline and IOException
        // paths show the dialog regardless.
        val showErrorDialog = false

        // When offline, no request is made and the error dialog is shown straight away.
        val baseResponseDTO: BaseResponseDTO<GenCodeResponse> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(Exception(message), message).also { controller.showErrorDialog(it) }
        } else {
            try {
                // Used as an expression, so this when must cover every TypeRequest value.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(api, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(api, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost("application/json", api, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(api, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, params.body)
                }

                val dto: BaseResponseDTO<GenCodeResponse> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through Jackson to read the shared envelope fields,
                        // whatever the body's runtime type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present, so a null success with a fee still goes
                        // down the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Falls back to null, so Success may carry no raw JSON.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message asking the user to change the password marks an expired account
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), GenCodeResponse::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    val type: Type = GenCodeTypeToken().type
                                    // A data payload that does not parse as GenCodeResponse
                                    // becomes an Error carrying the HTTP status code.
                                    try {
                                        val data = Gson().fromJson<GenCodeResponse>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data still succeeds and maps to
                                // Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
            }
        }

        return@withContext when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                val data = baseResponseDTO.successData
                Resource.success(data?.toDomainModel())
            }
            else -> {
                // Any subtype other than Success or Error would throw ClassCastException here.
                val error = baseResponseDTO as BaseResponseDTO.Error
                // A missing exception or message gives an empty error string.
                Resource.error(error.exception?.message.orEmpty(), null)
            }
        }
    }

    private class GenCodeTypeToken : TypeToken<GenCodeResponse>()
}
