package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.createbbs.bbs.data.ShopPickAddress
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {

    override suspend fun getPickAddressShop(
        params: RequestParam
    ): Result<List<PickAddressModel>> {
        // The Retrofit call and JSON conversion run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            // Any exception thrown inside, including the one built from a non-Success result at
            // the end, is returned as Result.failure instead of reaching the caller.
            runCatching {
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val endPoint = "/api/v1/shop/pick-addresses"
                var data: BaseResponseDTO? = null
                // Stays false, so API errors here never open a dialog. Only the offline case and
                // an IOException show one.
                var showErrorDialog = false

                // When offline, no request is sent. The error dialog is shown and the Error result
                // is thrown below.
                if (!NetworkUtils.isOnline(controller.context)) {
                        val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                        data = BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                        controller.showErrorDialog(data as BaseResponseDTO.Error)
                } else {
                    try {
                        // The when is an expression over TypeRequest, so it must list every
                        // request type even though only GET is chosen here.
                        val response: Response<*> =
                            when (request) {
                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endPoint, body)
                                }
                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.POST_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.GET_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endPoint, params.getBody())
                                }
                                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, params.getBody())
                                }
                            }
                        if (response.isSuccessful) {
                            val body = response.body()
                            val gson: Gson = GsonBuilder().create()
                            if (body != null) {
                                // The body is written back to JSON and read as BaseResultDTO, so
                                // its success, fee and data fields can be checked whatever type
                                // Retrofit produced.
                                val jsonBody = ServiceUtils.objectMapper.writeValueAsString(body)
                                val dto = ServiceUtils.objectMapper.readValue(jsonBody, BaseResultDTO::class.java)
                                // A response counts as usable when success is true, or when
                                // shipMoney or fee is present even if success is not true.
                                if (dto?.getSuccess() == true || dto?.getShipMoney() != null ||
                                    dto?.getFee() != null
                                ) {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        // If Gson fails here, jsonObject stays null and is passed
                                        // on as null.
                                        jsonObject = JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // This message marks an account that must change its password.
                                    // It becomes an ExpireAccountException error even on a
                                    // successful response.
                                    if (dto?.getMessage() != null &&
                                        dto?.getMessage()?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                                    ) {
                                        val exception = ExpireAccountException(dto?.getMessage())
                                        data = BaseResponseDTO.Error(exception)
                                    } else if (dto?.getData() != null) {
                                        if (dto?.getData() is JSONObject) {
                                            data = BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(dto?.getData()), List::class.java),
                                                null,
                                                dto?.getMessage(),
                                                dto?.getView(),
                                                dto?.getPaging(),
                                                jsonObject
                                            )
                                        } else {
                                            // The TypeToken keeps the element type, so Gson builds
                                            // ShopPickAddress objects rather than generic maps.
                                            val type = object : TypeToken<MutableList<ShopPickAddress>>() {}.type
                                            try {
                                                data = BaseResponseDTO.Success(
                                                    Gson().fromJson<MutableList<ShopPickAddress>>(gson.toJson(dto?.getData()), type), dto?.getAfter(),
                                                    dto?.getMessage(), dto?.getView(), dto?.getPaging(), jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                val exception = Exception(e.toString())
                                                data = BaseResponseDTO.Error(
                                                    exception, e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A usable response with no data is still Success. It
                                        // yields an empty list below.
                                        data = BaseResponseDTO.Success(null, null, dto?.getMessage(),
                                            dto?.getView(), dto?.getPaging(), jsonObject)
                                    }
                                } else {
                                    data = ServiceUtils.handleApiError(response)
                                }
                            } else {
                                data = ServiceUtils.handleApiError(response)
                            }
                        } else {
                            data = ServiceUtils.handleApiError(response)
                        }
                        if (showErrorDialog && data is BaseResponseDTO.Error) {
                            controller.showErrorDialog(data as BaseResponseDTO.Error)
                        }
                    } catch (e: IOException) {
                        val exception = Exception(e.message)
                        data = BaseResponseDTO.Error(exception)
                        controller.showErrorDialog(data as BaseResponseDTO.Error)
                    }
                }
                // Every non-Success outcome is thrown, so the caller sees only a list or a failure
                // carrying the error message.
                if (data !is BaseResponseDTO.Success<*>) {
                    throw Exception(data?.getErrorMsg())
                } else {
                    // Null success data gives an empty list. Each entry is mapped with
                    // covertToModel.
                    data?.getSuccessData() as List<ShopPickAddress>?
                        ?: mutableListOf<ShopPickAddress>()
                }.map {
                    it.covertToModel()
                }.toMutableList()
            }
        }
    }
}
