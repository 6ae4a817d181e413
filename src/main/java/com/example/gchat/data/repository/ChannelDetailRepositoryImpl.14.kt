package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ReactionDetailDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class ChannelDetailRepositoryImpl : ChannelDetailRepository {
    private val baseControllerV2 = BaseControllerV2()
    private lateinit var listIgnore : List<String>

    /**
     * Kết nối api ghim / bỏ ghim cuộc trò chuyện
     */
    override suspend fun pinChannel(
        channelId: String,
        isPin: Boolean,
        pId: String
    ): Resource<Boolean> {
        val result = withContext(Dispatchers.IO) {
            var reason = 0
            var result: BaseResponseDTO? = null
            var isSalesApi = false
            // The sales endpoint is used only in MoShop mode and when pId is not in listIgnore.
            // That path is a POST on DOMAIN_X_NEW, and every other case is a PUT on DOMAIN_GCHAT.
            // listIgnore must be assigned before this runs, because reading an unassigned lateinit
            // throws.
            val path = if (SharedPrefGChat.isMoShop() && !listIgnore.contains(pId)) {
                isSalesApi = true
                "v1/social/channel/pin"
            } else "api/v3/channel/members"

            if (isSalesApi) {

                // Gọi api mo-sales----------------------------------------------------------
                val domainType = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                val parameters = ReactionDetailDTO(channelId, pId, isPin = isPin)
                // Kiểm tra mạng
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    // Hiện thông báo ko có kết nối mạng
                    val msg = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(
                        exception = Exception(msg),
                        message = msg
                    )
                    // When offline, no request is sent, and result is set before the dialog is
                    // shown.
                    result = error

                    baseControllerV2.showErrorDialog(error)
                } else {
                    // Only IOException is caught here. Other exceptions from the call propagate
                    // out of pinChannel.
                    try {
                        ServiceBuilderV2
                            .getRetrofitServiceApi(domainType)
                            .doPost(
                                "application/json",
                                path,
                                parameters)
                            .also { response ->
                                result = handleResponse(response, baseControllerV2, reason)
                            }
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(
                            exception = Exception(e.message)
                        )
                        baseControllerV2.showErrorDialog(error)
                        result = error
                    }
                }
            } else {

                // Gọi api chat----------------------------------------------------------

                val domainType = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                val params = RequestParam().apply {
                    put("channel_id", channelId)
                    // The chat API expects the flag as 1 or 0, not as a boolean.
                    put("is_favorite", if(isPin) 1 else 0)
                }
                // Kiểm tra mạng
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    // Hiện thông báo ko có kết nối mạng
                    val msg = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(
                        exception = Exception(msg),
                        message = msg
                    )
                    result = error

                    baseControllerV2.showErrorDialog(error)
                } else {
                    try {
                        ServiceBuilderV2
                            .getRetrofitServiceApi(domainType)
                            .doPut(
                                path, params.body
                            )
                            .also { response ->
                                result = handleResponse(response, baseControllerV2, reason)
                            }
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(
                            exception = Exception(e.message)
                        )
                        baseControllerV2.showErrorDialog(error)
                        result = error
                    }
                }
            }
            result
        }

        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            // Any non-Success result is reported as an error. The message falls back to an empty
            // string when the exception or its message is null.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    /**
     * Xử lý response data nhận về
     *
     * @param response
     * @param baseControllerV2
     * @param reason = 0 (mặc định)
     * @return
     */
    private fun handleResponse(
        response: Response<*>,
        baseControllerV2: BaseControllerV2,
        reason: Int = 0
    ): BaseResponseDTO? {
        var result: BaseResponseDTO? = null
        if (response.isSuccessful) {
            val gson = GsonBuilder().create()

            response.body()?.let {
                // The body is round-tripped through objectMapper to map whatever type Retrofit
                // produced onto BaseResultDTO.
                val baseResultDTO = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(it),
                    BaseResultDTO::class.java
                )

                // A body counts as success if success is true, or if shipMoney or fee is present,
                // even when success is false.
                result = if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                    // Đối tượng statistic
                    var statisticJsonData: JSONObject? = null
                    try {
                        // statistic holds the whole body as a JSONObject. It stays null if
                        // serialization throws JsonIOException.
                        statisticJsonData = JSONObject(gson.toJson(it))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // A matching password-change notice turns an otherwise successful body into an
                    // ExpireAccountException error. This check runs before data is looked at.
                    if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        BaseResponseDTO.Error(
                            ExpireAccountException(baseResultDTO.message)
                        )
                    } else {
                        if (baseResultDTO.data != null) {
                            // A JSONObject is kept as a single object, and any other data is
                            // parsed as a list. A failed list parse becomes an Error carrying the
                            // HTTP code.
                            if (baseResultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                    message = baseResultDTO.message,
                                    paging = baseResultDTO.paging,
                                    statistic = statisticJsonData,
                                    view = baseResultDTO.view
                                )
                            } else {
                                try {
                                    val type1 = object : TypeToken<List<Any>>() {}.type
                                    BaseResponseDTO.Success(
                                        Gson().fromJson(gson.toJson(baseResultDTO.data), type1),
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        after = baseResultDTO.after,
                                        statistic = statisticJsonData,
                                        view = baseResultDTO.view
                                    )
                                } catch (e: Exception) {
                                    // Xử lý bắt lỗi exception
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(
                                        exception = Exception(e.toString()),
                                        message = e.toString(),
                                        code = response.code()
                                    )
                                }
                            }
                        } else {
                            // With no data, this is still a Success with a null body.
                            BaseResponseDTO.Success(
                                body = null,
                                message = baseResultDTO.message,
                                paging = baseResultDTO.paging,
                                statistic = statisticJsonData,
                                view = baseResultDTO.view
                            )
                        }
                    }
                } else {
                    // The cast yields null when handleApiError returns something that is not a
                    // BaseResponseDTO.
                    ServiceUtils.handleApiError(response) as? BaseResponseDTO
                }
            } ?: run {
                result = ServiceUtils.handleApiError(response) as? BaseResponseDTO
            }
        } else {
            result = ServiceUtils.handleApiError(response) as? BaseResponseDTO
        }
        // pinChannel always passes reason 0, so API errors from this path are returned without a
        // dialog. Only offline and IOException cases show one.
        if (reason != 0 && result is BaseResponseDTO.Error) {
            baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
        }

        return result
    }
}
