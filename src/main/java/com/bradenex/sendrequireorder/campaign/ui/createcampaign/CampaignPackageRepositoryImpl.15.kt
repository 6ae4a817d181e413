package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.scenario.OnlyRoutingDTO
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CampaignPackageRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
): CampaignPackageRepository {

    // Calls the only-routing endpoint on the IO dispatcher and returns the total distance in kilometres.
    override suspend fun getRountingScenario(request: BbsRouteRequest): Result<Double> = withContext(Dispatchers.IO) {
        // runCatching catches every throwable from this block, including CancellationException, so
        // callers only ever receive a Result.
        return@withContext runCatching {
            // isMoShop picks both the domain and the path.
            val (typeDomain, path) = if (SharedPrefGChat.isMoShop()) {
                BaseControllerV2.TypeDomain.DOMAIN_X_NEW to "api/fulfilment/fancy/forward-qlcv/only-routing"
            } else {
                BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/forward-qlcv/only-routing"
            }

            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val requestParam = RequestParam()
            val requestBody: Any? = request
            // With this false, server and parse errors come back without a dialog; the offline and
            // IOException paths below still show one.
            val isShowError = false

            // The offline check runs before any request is built, so no call is made without a
            // connection.
            val result: BaseResponseDTO<OnlyRoutingDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is fixed to POST_JSON_METHOD and request is non-null, so only
                    // the JSON POST with the request as body runs.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, requestBody ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (requestBody != null) {
                            api.doPost("application/json", path, requestBody)
                        } else {
                            api.doPost(
                                "application/json",
                                path,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> if (requestBody != null) {
                            api.doDelete(path, requestBody)
                        } else {
                            api.doDelete(path, requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, requestBody ?: requestParam.body)
                    }

                    val dto: BaseResponseDTO<OnlyRoutingDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back through the shared objectMapper
                            // so the common envelope fields can be read whatever type Retrofit
                            // produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The body counts as an error only when success is not true and both
                            // shipMoney and fee are missing; either field alone keeps it on the
                            // success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is kept as a JSONObject on the result; a
                                // JsonIOException leaves it null without failing the call.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // A message containing this fixed phrase becomes
                                // ExpireAccountException; it is checked before data, so it applies
                                // even when data is present.
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches parse data with Gson; only the second passes
                                    // resultDTO.after and turns a parse failure into an Error
                                    // carrying the HTTP code.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), OnlyRoutingDTO::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<OnlyRoutingDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<OnlyRoutingDTO>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success<OnlyRoutingDTO>(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }

                    if (isShowError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            // Any Error, and also a Success with null successData (the no-data branch), ends as
            // the thrown exception below, which runCatching turns into Result.failure.
            if (result is BaseResponseDTO.Success && result.successData != null) {

                // A null dto or null totalDistance falls back to 0, so the caller gets 0.0 instead
                // of a failure.
                val dto: OnlyRoutingDTO? = result.successData as OnlyRoutingDTO?

                val distanceData = dto?.totalDistance?.div(1000) ?: 0

                return@runCatching distanceData.toDouble()
            }else {
                throw Exception(getErrorMsg(result))
            }
        }
    }
}
