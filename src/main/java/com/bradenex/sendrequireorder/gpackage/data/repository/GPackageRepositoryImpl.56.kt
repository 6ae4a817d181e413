package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertOldPkgToModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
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

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Searches old packages on the IO dispatcher and maps the reply to package models.
    override suspend fun searchOldPkg_gIAlu_s(params: Map<String, String>?): Result<ArrayList<PackageModel>> = withContext(Dispatchers.IO){
        // Any exception thrown below, including the one for a non-Success reply, ends up as
        // Result.failure instead of escaping the coroutine.
        runCatching {
            val url =
                if (SharedPrefGChat.isMoShop()) "/v1/package/get-history-pkg" else "/api/v1/address/get-customer-address"
            // When offline, no request is sent. The dialog is shown here, and the error still
            // becomes a failure at the end.
            val resp: BaseResponseDTO<ArrayList<PackageRequestDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống DeliveryCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống DeliveryCo, vui lòng kiểm tra lại kết nối mạng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X_NEW)
                    // JSON post: the params are the body, or an empty JSON body when there are none
                    val response: Response<*> = if (params != null) {
                        api.doPost("application/json", url, params)
                    } else {
                        api.doPost(
                            "application/json",
                            url,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }
                    // Response errors are returned without an error dialog
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body has an unknown type, so it is written out and read back
                            // with the object mapper as a BaseResultDTO to reach its common
                            // fields.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as an API error only when success is not true and
                            // neither shipMoney nor fee is present.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is kept as a raw JSONObject and passed along with
                                // the parsed result. It is null if Gson cannot write it.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A reply that matches this message is turned into an
                                // ExpireAccountException even though it passed the success check.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(result.data), ArrayList::class.java) as ArrayList<PackageRequestDTO>
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        // The TypeToken keeps the generic element type at runtime,
                                        // so the items are built as PackageRequestDTO.
                                        val type: Type = object : TypeToken<ArrayList<PackageRequestDTO>>() {}.type
                                        try {
                                            val data: ArrayList<PackageRequestDTO> = Gson().fromJson(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Any non-Success reply becomes a failure whose message is taken from getErrorMsg.
            if (resp is BaseResponseDTO.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                covertOldPkgToModel(resp.successData as ArrayList<PackageRequestDTO>)
            } else throw Exception(resp.getErrorMsg())
        }
    }

}
