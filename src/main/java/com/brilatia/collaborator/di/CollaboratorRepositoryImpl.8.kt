package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.AffiliatePolicyModel
import com.brilatia.collaborator.data.model.response.AffiliatePolicyResponse
import com.brilatia.collaborator.utils.shopUrl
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollaboratorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {

    override suspend fun getAffiliatePolicy(): Resource<AffiliatePolicyModel> {
        val response = getAffiliatePolicyApi()
        return when (response) {
            is BaseResponseDTO.Success -> {
                // A Success with no data, as built when the body has no data, gives
                // Resource.success(null).
                Resource.success((response.successData as AffiliatePolicyResponse?)?.toDomainModel())
            }
            else -> {
                // Every non-Success result is treated as Error; an Error with no exception or
                // message gives an empty message string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Loads the affiliate policies from the shop endpoint and wraps the reply
     * (or any network failure) into a [BaseResponseDTO].
     */
    private suspend fun getAffiliatePolicyApi(): BaseResponseDTO<AffiliatePolicyResponse> = withContext(Dispatchers.IO) {
        // Both paths are resolved against shopUrl; only the path prefix depends on the shop type.
        val api = if (SharedPrefGChat.isMoShop()) {
            "/v1/marketing/collaborator/affiliate/policies"
        } else {
            "/api/v1/collaborator/affiliate/policies"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showErrorDialog = false

        // The offline check runs before any request is built, so no call reaches the network when
        // there is no connection.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return@withContext error
        }

        try {
            // typeRequest is always GET_METHOD here, so only the doGet branch runs; the other
            // branches keep the when exhaustive.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(api, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(api, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost("application/json", api, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(api, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, param.body)
            }

            val result: BaseResponseDTO<AffiliatePolicyResponse> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is typed Response<*>, so it is written to JSON and read back with
                    // Jackson to reach the common BaseResultDTO fields.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as a failure only when success is not true and neither
                    // shipMoney nor fee is present, so a reply with either field is parsed even
                    // without a success flag.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // A null jsonObject does not stop parsing; the Success results below carry
                        // null for it.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        if (resultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            // The server asks the user to change the password before going on
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // A JSONObject and any other shape of data both go through Gson to
                            // JSON and back, so the response class is filled the same way in both
                            // cases.
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    successData = gson.fromJson(gson.toJson(resultDTO.data), AffiliatePolicyResponse::class.java),
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            } else {
                                val type: Type = object : TypeToken<AffiliatePolicyResponse>() {}.type
                                try {
                                    val data: AffiliatePolicyResponse = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A conversion failure becomes an Error that keeps the HTTP
                                    // status code of the otherwise successful reply.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(
                                successData = null,
                                message = resultDTO.message,
                                view = resultDTO.view,
                                paging = resultDTO.paging,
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

            // showErrorDialog is false here, so server-side errors come back without a dialog;
            // only the offline and IOException paths show one.
            if (showErrorDialog && result is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }
}
