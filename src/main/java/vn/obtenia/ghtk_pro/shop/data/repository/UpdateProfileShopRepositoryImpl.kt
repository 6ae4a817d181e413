/*
 * Sends the shop-profile update as a POST to a fixed path and reduces the server's reply to a
 * Kotlin Result holding only the reply's message. The call first checks connectivity, then
 * dispatches the request, parses the body into a BaseResultDTO and sorts it into a BaseResponseDTO
 * Success or Error. The injected controller supplies the Android context for the connectivity
 * check and shows error dialogs. A final step turns any Error into a thrown exception, which
 * runCatching captures as a failure.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import vn.obtenia.ghtk_pro.shop.domain.repository.UpdateProfileShopRepository

class UpdateProfileShopRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : UpdateProfileShopRepository {

    /**
     * runCatching turns any exception thrown inside the block into Result.failure, including the
     * explicit throw at the end and any exception not caught below.
     */
    override suspend fun updateProfileShop(params: RequestParam?): Result<String> = runCatching {
        val path = "api/v1/shop/update-profile"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        // A null params falls back to a fresh RequestParam, so the request is still sent with that
        // object's default body.
        val requestParam = params ?: RequestParam()
        // Because this is false, API-level errors never open a dialog here; only the offline
        // branch and the IOException branch call showErrorDialog.
        val showError = false

        // The connectivity check runs before any request is built, so an offline device gets an
        // Error built from the fixed offline text and no network call is made.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage).also {
                controller.showErrorDialog(it)
            }
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // typeRequest is fixed to POST_METHOD above, so only the doPost branch with
                // requestParam.body runs for this repository.
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The JSON variant is sent with an empty body
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, requestParam.body)
                }

                // A non-successful HTTP status and a null body both go to
                // ServiceUtils.handleApiError, which builds the result for that case.
                val result: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // The body is written to a string and read back through the same mapper to
                        // convert it into a BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as failed only when success is not true and both shipMoney
                        // and fee are null. For example, success=false with a non-null fee still
                        // takes the success path.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // A JsonIOException leaves jsonObject null. Any other exception from
                            // building the JSONObject escapes to runCatching.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed text becomes an
                            // ExpireAccountException error, and it is checked before the data is
                            // examined.
                            if (resultDto.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // For data that is not a JSONObject, it is re-parsed as a
                                    // generic type. If parsing fails, the result is an Error that
                                    // carries the exception text and the HTTP status code.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A missing data field is still a success, and its message is kept
                                // for the caller.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDto.message,
                                    view = resultDto.view,
                                    paging = resultDto.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }

                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Any payload is dropped and only the message is returned, so an empty string is returned
        // when the message is null. An Error becomes a failure whose text comes from getErrorMsg.
        if (response is BaseResponseDTO.Success) {
            response.message.orEmpty()
        } else {
            throw Exception(response.getErrorMsg())
        }
    }
}
