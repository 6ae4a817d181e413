package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto.GmapResponseDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RequestRepositoryImpl(val controller : BaseControllerV2) : IRequestRepository {

    // Picks a domain and path, performs a GET call on a background dispatcher
    // and turns the outcome into a Resource.
    override suspend fun getMapRouter (params: RequestParam): Resource<GmapResponseDTO?> {
        var domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var path = "api/v1/services/gmap/get-points"
        // MoShop accounts use a different host and path. Change domain and path together, since
        // each path belongs to its own host.
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            path = "api/fulfilment/fancy/services/gmap/get-points"
        }

        return withContext(Dispatchers.IO) {
            val client = controller.run {
                // When offline, no request is made. The dialog is shown here and the Error flows
                // into the same mapping as a failed call.
                if (!NetworkUtils.isOnline(context)) {
                    val ex = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    val error =
                        BaseResponseDTO.Error(ex, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    this.showErrorDialog(error)
                    error
                } else {
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        val callback = api.doGet("$path", params.body)
                        val response = callback
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        return@run when {
                            response.isSuccessful -> {
                                // A 2xx response with an empty body is handled as an API error,
                                // not as success with null data.
                                val success = response.body()
                                    ?: return@run ServiceUtils.handleApiError<GmapResponseDTO?>(
                                        response
                                    )
                                // Round-trips the untyped body through objectMapper to read the
                                // common envelope fields into BaseResultDTO.
                                val result: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(success),
                                    BaseResultDTO::class.java
                                )
                                // A body is accepted if the success flag is true, or if shipMoney
                                // or fee is present, even when success is false. Anything else
                                // goes to handleApiError.
                                return@run if (result.success == true || result.shipMoney != null || result.fee != null) {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        // The raw JSON is kept only for Success results. If
                                        // conversion throws JsonIOException, raw stays null and
                                        // parsing continues.
                                        jsonObject = JSONObject(gson.toJson(success))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // This message counts as an account-expiry signal even when
                                    // the response otherwise passes the check above. It is tested
                                    // before any data is parsed, so it wins over a valid payload.
                                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        return@run BaseResponseDTO.Error(
                                            ExpireAccountException(result.message)
                                        )
                                    }
                                    if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(result.data),
                                                GmapResponseDTO::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data = data,
                                                message = result.message,
                                                view = result.view,
                                                paging = result.paging,
                                                raw = jsonObject
                                            )
                                        } else {
                                            // A parse failure in this branch becomes an Error that
                                            // carries the HTTP status code, instead of throwing.
                                            val tokenType =
                                                object : TypeToken<GmapResponseDTO>() {}.type
                                            try {
                                                val data = Gson().fromJson<GmapResponseDTO>(
                                                    gson.toJson(result.data),
                                                    tokenType
                                                )
                                                BaseResponseDTO.Success(
                                                    data = data,
                                                    message = result.message,
                                                    view = result.view,
                                                    paging = result.paging,
                                                    after = result.after,
                                                    raw = jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception("$e"), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A missing data field still counts as success, so callers
                                        // receive Resource.success(null).
                                        BaseResponseDTO.Success(
                                            data = null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            raw = jsonObject
                                        )
                                    }
                                } else {
                                    ServiceUtils.handleApiError(response)
                                }
                            }
                            else -> {
                                ServiceUtils.handleApiError(response)
                            }
                        }
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        this.showErrorDialog(error)
                        error
                    }
                }
            }
            when (client) {
                is BaseResponseDTO.Success -> {
                    Resource.success(client.successData)
                }
                else -> {
                    // Any result that is not Success is treated as an Error. A null exception
                    // message becomes an empty string.
                    Resource.error((client as BaseResponseDTO.Error).exception?.message ?: "", null)
                }
            }
        }
    }
}
