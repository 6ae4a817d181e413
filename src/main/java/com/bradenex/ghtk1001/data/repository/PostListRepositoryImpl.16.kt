package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.ReportPostRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    override suspend fun reportPost(request: ReportPostRequest): Resource<Boolean> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val apiUrl = "/api/v3/reports"
        val param = RequestParam()
        // The request is always non-null here, so the POST_JSON branch sends it as the JSON body
        // rather than the empty one.
        val body: Any? = request
        // Left false, so server-side errors come back without a dialog. The offline case and
        // IOException still show one.
        val showErrorDialog = false

        // Connectivity is checked before any request is built, so offline calls never reach the
        // network.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiUrl, body ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", apiUrl, body)
                        } else {
                            // No body given: send an empty JSON request body
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", apiUrl, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiUrl, body)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiUrl, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiUrl, body ?: param.body)
                }

                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written to JSON and read back so an untyped Retrofit body
                        // can be mapped onto BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A response whose success flag isn't true still counts as a result when
                        // it carries shipMoney or fee; only when all three are missing does it go
                        // to handleApiError.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // jsonObject stays null when Gson fails with JsonIOException, and the
                            // result is still built.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The server asks the user to change the password in Settings
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // This check runs before the data is read, so a matching message
                                // gives an ExpireAccountException error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    // This branch passes null instead of resultDto.after.
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        // TypeToken<Any> lets Gson build generic maps, lists or
                                        // primitives. A parse failure becomes an Error carrying
                                        // the HTTP status code.
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                )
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
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Response data is discarded; the caller only learns whether the report succeeded.
        if (result is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // Any outcome that isn't Success is an Error. A null exception or message becomes an
            // empty string.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
