package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.data.dto.PackagePillarDTO
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class PillarRepositoryImpl(
    private val controller: BaseControllerV2
) : IPillarRepository {

    // Loads the order list from the server on the IO dispatcher.
    override suspend fun getOrderList(params: RequestParam): Result<List<Package>> = withContext(
        Dispatchers.IO) {
        // runCatching turns every exception thrown below into Result.failure, including the one
        // built from a non-Success dto and any non-IO error from the call or parsing.
        runCatching {
            val dto: BaseResponseDTO =
                if (!NetworkUtils.isOnline(controller.context)) {
                    // When offline, no request is sent. The dialog is shown before the failure is
                    // returned.
                    BaseResponseDTO.Error(error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."), msg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                        .also { controller.showErrorDialog(it) }
                } else {
                    try {
                        val path = "api/v1/feed/list"

                        val service = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())

                        val req = params
                        val request = BaseControllerV2.TypeRequest.POST_METHOD
                        val response: Response<*> = when (request) {
                            BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(path, req.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                                val body = "".toRequestBody(mediaType)
                                service.doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(path, req.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(path, req.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(path, req.body)
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(path, req.body)
                        }

                        val res = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val mapper = ServiceUtils.getObjectMapper()
                                // The body is written back to JSON and read as BaseResultDTO so
                                // its fields can be read whatever type Retrofit produced.
                                val result = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                                // A body is accepted when success is true, or when shipMoney or
                                // fee is present even if success is false or null. Anything else
                                // goes to handleApiError.
                                if (result.success == true || result.shipMoney != null || result.fee != null) {
                                    var headers: JSONObject? = null
                                    try {
                                        // headers holds the whole body as a JSONObject. If Gson
                                        // raises JsonIOException it stays null and parsing still
                                        // goes on.
                                        headers = JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    when {
                                        // This message check runs before the data check, so a
                                        // response with this text is an error even when it carries
                                        // data.
                                        result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> BaseResponseDTO.Error(error = ExpireAccountException(result.message))
                                        result.data != null -> when (result.data) {
                                            is JSONObject -> {
                                                val value = gson.fromJson(gson.toJson(result.data), List::class.java)
                                                BaseResponseDTO.Success(
                                                    data = value,
                                                    msg = result.message,
                                                    view = result.view,
                                                    paging = result.paging,
                                                    headers = headers
                                                )
                                            }
                                            else -> {
                                                try {
                                                    // A parse failure here does not throw. It becomes an
                                                    // Error carrying the exception text and the HTTP
                                                    // status code.
                                                    val value = Gson().fromJson<Any>(gson.toJson(result.data), object : TypeToken<List<PackagePillarDTO>>() {}.type)
                                                    BaseResponseDTO.Success(
                                                        data = value,
                                                        after = result.after,
                                                        msg = result.message,
                                                        view = result.view,
                                                        paging = result.paging,
                                                        headers = headers
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(error = Exception(e.toString()), msg = e.toString(), code = response.code())
                                                }
                                            }
                                        }
                                        else ->                                                 BaseResponseDTO.Success(
                                            data = null,
                                            msg = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            headers = headers
                                        )
                                    }
                                } else {
                                    ServiceUtils.handleApiError(response)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                        if (false && res is BaseResponseDTO.Error) controller.showErrorDialog(res)
                        res
                    } catch (e: IOException) {
                        // Only IOException is caught here. It is shown in a dialog and returned as
                        // an Error, so getOrderList fails.
                        BaseResponseDTO.Error(error = Exception(e.message)).also { controller.showErrorDialog(it) }
                    }
                }

            // Any Error dto becomes a plain Exception carrying the getErrorMsg text, so callers
            // see the message, not the original exception type such as ExpireAccountException.
            val success = (dto as? BaseResponseDTO.Success)
                ?: throw Exception(getErrorMsg(dto))

            val list = mutableListOf<Package>()
            (success.getSuccessData() as List<PackagePillarDTO>?)?.forEach {
                list += Package().apply {
                    this.id = it.id
                    this.order = it.order
                    this.customer_name = it.customerName
                    this.customer_tel = it.customerTel
                    this.customer_province = it.customerProvince
                    this.customer_last_address = it.customerLastAddress
                    this.customer_first_address = it.customerFirstAddress
                    this.pick_money = it.pickMoney
                    this.ship_money = it.shipMoney
                    this.alias = it.alias
                    this.package_status_id_text = it.packageStatusIdText
                    this.package_status_id = it.packageStatusId
                    this.shop_id = it.shopId
                }
            }
            list
        }
    }

}
