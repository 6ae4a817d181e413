package vn.obtenia.ghtk_pro.activities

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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MainRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MainRepository {

    /**
     * The whole request, including the connectivity check and parsing, runs on the IO dispatcher.
     */
    override suspend fun postTracingCWS(params: RequestParam): Resource<Boolean> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_CWS
        val requestType = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/api/v1/shop/tracing"
        // With this false, API errors are returned without a dialog; only the offline and
        // IOException paths show one.
        val shouldShowDialog = false

        // Connectivity is checked before the service is built, so no request is sent while
        // offline.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Any>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response: Response<Any> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                        "application/json",
                        path,
                        "".toRequestBody("application/json; charset=utf-8".toMediaType())
                    )
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, params.body)
                }

                // Non-2xx responses and 2xx responses with a null body are both passed to
                // handleApiError.
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trip the raw body through Jackson to read the common envelope
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body is treated as a failure only when success is not true and neither
                        // shipMoney nor fee is set, so a body carrying just a fee or shipMoney
                        // still counts as a result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Every Success below carries the whole body as a JSONObject; a
                            // JsonIOException leaves it null instead of failing the call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This check runs before the data check, so a body whose message
                            // contains this fixed text becomes an ExpireAccountException error
                            // even when it is flagged as a success.
                            if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // This branch passes null for after, while the other branch
                                    // passes resultDTO.after.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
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
                                BaseResponseDTO.Success(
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
                if (shouldShowDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Success data is dropped and the caller receives only true; any non-Success result is
        // cast to Error, and a missing exception or message becomes an empty string.
        dto.let {
            if (it is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                Resource.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
