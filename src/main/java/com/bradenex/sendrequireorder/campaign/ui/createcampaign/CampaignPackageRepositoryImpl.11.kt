package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.ActiveScenarioDTO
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class CampaignPackageRepositoryImpl (
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    /**
     * Requests the count of active scenario packages, checks the response
     * and maps it to a Resource.
     */
    override suspend fun getCountActiveScenario(): Resource<ActiveScenarioDTO> {
        // MoShop accounts use the other domain, and their path has no "/api" prefix.
        val (type, path) = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW to "/v1/scenario/auto-pkg/count"
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW to "/api/v1/scenario/auto-pkg/count"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val params = RequestParam()
        // Errors built from a received response are not shown as a dialog
        val showError = false
        // The online check runs before any request; this offline error always shows a dialog,
        // whatever showError says.
        val api: BaseResponseDTO<ActiveScenarioDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, params.body)
                }
                val dto: BaseResponseDTO<ActiveScenarioDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back with the shared mapper so its
                        // common fields (success, message, data, paging) can be read whatever its
                        // runtime type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a response with success not true and neither shipMoney nor fee set
                        // goes to the API error handler; any one of them makes the body count as a
                        // result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject and handed to Success; if Gson
                            // throws JsonIOException it is passed as null and parsing goes on.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message check runs before data is read, so a body with this
                            // fixed text becomes an ExpireAccountException error even when success
                            // is true.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // A JSONObject payload is mapped without after; any other payload
                                // keeps after, and a failed parse becomes an Error carrying the
                                // HTTP code.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ActiveScenarioDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val dataType = object : TypeToken<ActiveScenarioDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ActiveScenarioDTO>(gson.toJson(resultDTO.data), dataType)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A result without data is still a success, with a null payload.
                                BaseResponseDTO.Success<ActiveScenarioDTO>(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // An error whose exception or message is null is reported with an empty message.
        val result = when (api) {
            is BaseResponseDTO.Success -> Resource.success(
                data = (api as? BaseResponseDTO.Success<ActiveScenarioDTO>)?.successData
            )
            else -> Resource.error((api as BaseResponseDTO.Error).exception?.message ?: "")
        }
        return result
    }
}
