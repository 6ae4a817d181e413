package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository implementation. Deleting a draft package order builds the request,
 * sends it on the IO dispatcher, and turns the reply into a success or a failure result.
 */
class GPackageRepositoryImpl constructor(
    private val controller: BaseControllerV2
) : IGPackageRepository {
    override suspend fun deleteOrder(id: String): Result<Boolean> {
        val param = RequestParam().apply {
            // The single id is sent as the first element of an "ids" array, so the endpoint always
            // receives a list.
            addParam("ids[0]", id)
        }
        val domain: TypeDomain
        val url: String
        // The domain and the path are chosen together; changing one without the other sends the
        // request to the wrong service.
        if (SharedPrefGChat.isMoShop) {
            domain = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/draft/delete"
        } else {
            domain = TypeDomain.DOMAIN_NEW
            url = "api/v1/package/draft/delete"
        }

        // The request runs on the IO dispatcher, and runCatching turns every thrown exception into
        // Result.failure instead of letting it reach the caller.
        return withContext(Dispatchers.IO) {
            runCatching {
                val req = controller.run {
                    var res: BaseResponseDTO?
                    try {
                        // When offline, no request is made. The dialog is shown here and the Error
                        // below then becomes a failure.
                        if (!NetworkUtils.isOnline(context)) {
                            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                            res = Error(
                                e,
                                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                            )
                            showErrorDialog(res)
                        } else {
                            val apiService =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            val response = apiService.doPost(
                                url,
                                param.body
                            )
                            // With showDialog false, server-side errors show no dialog. Only the
                            // offline and IOException paths show one.
                            res = processResponse(response, this, false)
                        }
                    } catch (e: IOException) {
                        res = Error(Exception(e.message))
                        showErrorDialog(res)
                    }
                    res
                }
                // Only Success maps to true. Error or null becomes a failure carrying
                // getErrorMsg().
                when (req) {
                    is Success<*> -> true
                    else -> throw Exception(req?.getErrorMsg())
                }

            }
        }
    }

    private fun processResponse(
        response: Response<*>,
        v: BaseControllerV2,
        showDialog: Boolean
    ): BaseResponseDTO? {
        var rs: BaseResponseDTO? = null
        if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            response.body()?.apply {
                var result = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(this),
                    BaseResultDTO::class.java
                )
                // A reply counts as an API error only when success is not true and both shipMoney
                // and fee are absent. A reply with a fee but success false still takes the success
                // path.
                if (result.success != true && result.shipMoney == null && result.fee == null) {
                    rs = ServiceUtils.handleApiError(response)
                } else {
                    var jsonObject: JSONObject? = null
                    try {
                        // If conversion throws JsonIOException, jsonObject stays null and the
                        // result is built without the raw body.
                        jsonObject = JSONObject(gson.toJson(this))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // This message check takes precedence over data, so it yields an Error even
                    // when success is true.
                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        rs =
                            Error(ExpireAccountException(result.message))
                    } else if (result.data != null) {
                        // Unlike the other branch, the non-JSONObject branch passes after and
                        // turns a parse failure into an Error carrying the HTTP code.
                        if (result.data is JSONObject) {
                            val dto = gson.fromJson(
                                gson.toJson(result.data),
                                Any::class.java
                            )
                            rs = Success(
                                dto,
                                message = result.message,
                                view = result.view,
                                paging = result.paging,
                                jsonObject = jsonObject
                            )
                        } else {
                            val dataType: Type = object : TypeToken<Any>() {}.type
                            try {
                                val dto = Gson().fromJson<Any>(
                                    gson.toJson(result.data),
                                    dataType
                                )
                                rs = Success(
                                    dto,
                                    after = result.after,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                rs = Error(
                                    Exception(e.toString()),
                                    e.toString(),
                                    code = response.code()
                                )
                            }
                        }
                    } else {
                        // A reply with no data is still a Success, so deleteOrder returns true.
                        rs = Success(
                            null,
                            message = result.message,
                            view = result.view,
                            paging = result.paging,
                            jsonObject = jsonObject
                        )
                    }
                }
            } ?: run {
                // A successful status with a null body is handled as an API error.
                rs = ServiceUtils.handleApiError(response)
            }
        } else {
            rs = ServiceUtils.handleApiError(response)
        }

        if (showDialog && rs is Error) v.showErrorDialog(rs as Error)
        return rs
    }
}
