package com.bradenex.ghtk1001.data.repository.womenday

import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.data.remote.dto.WishDto
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import org.json.JSONObject
import retrofit2.Response

class WomenDayRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : WomenDayRepository {

    override suspend fun sendWish(
        idReceiver: String,
        content: String,
        isAnonymous: Boolean
    ): Resource<WishWomenDay> = withContext(Dispatchers.IO) {
        val body = JsonObject().apply {
            this.addProperty("receiver", idReceiver)
            // An empty content leaves out the "text" key entirely instead of sending an empty
            // string.
            if (content.isNotEmpty()) addProperty("text", content)
            // The flag is sent as the string "1" or "0", not as a JSON boolean.
            addProperty("anonymous", if (isAnonymous) "1" else "0")
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The request type is fixed, so only the POST_JSON branch of the `when` below ever runs.
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val path = "/api/v3/wish"
        // With this false, dialogs appear only for the offline and IOException cases, never for
        // API errors.
        val showError = false
        // When offline, no request is made and an Error is returned right away.
        val response = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                controller.showErrorDialog(it)
            }
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val result: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, body)
                    else -> throw NoWhenBranchMatchedException()
                }
                val dto = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val resultBody = result.body()
                    if (resultBody != null) {
                        // The untyped body is written out and read back so its fields can be read
                        // as BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(resultBody),
                            BaseResultDTO::class.java
                        )
                        // A body is treated as an error unless it reports success or carries fee data
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(result)
                        } else {
                            // The raw body is kept as a JSONObject for the Success result, or null
                            // if the conversion throws.
                            val json = try {
                                JSONObject(gson.toJson(resultBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check comes before the data check, so a matching
                            // message gives ExpireAccountException even when data is present.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), List::class.java),
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so each list item is
                                    // parsed as a WishDto rather than a generic map.
                                    val type: Type = object : TypeToken<List<WishDto>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<WishDto>>(gson.toJson(resultDto.data), type),
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data parse failure becomes an Error that carries the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                // A successful body with no data still counts as Success, with
                                // null data.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                } else {
                    ServiceUtils.handleApiError(result)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    controller.showErrorDialog(it)
                }
            }
        }
        when (response) {
            is BaseResponseDTO.Success<*> -> {
                val data = Mappers.convertWishDtoToWishWomenDay(response.successData as List<WishDto>?)
                // Only the first mapped wish is returned, so an empty list gives a null payload.
                Resource.success(data?.firstOrNull())
            }

            is BaseResponseDTO.Error -> {
                // An exception without a message yields an empty error string.
                Resource.error(response.exception?.message.orEmpty(), null)
            }
        }
    }

}
