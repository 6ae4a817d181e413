package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Loads the draft package of a channel on the IO dispatcher and maps the first item to a model.
    override suspend fun getDraftPkgByChannelId(params: RequestParam): Result<PackageModel> = withContext(Dispatchers.IO) {
        runCatching {
            val controllerV2 = controller

            var response: BaseResponseDTO? = null

            val baseUrl = TypeDomain.DOMAIN_X_NEW

            val typeMethod: TypeRequest = TypeRequest.GET_METHOD

            val isConnected = NetworkUtils.isOnline(controllerV2.context)

            // When offline, the dialog is shown and the null-free Error then reaches the final
            // else, so the Result fails with that message.
            if (!isConnected) {
                val errorMsg =  "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                response = BaseResponseDTO.Error(Exception(errorMsg), errorMsg)

                controllerV2.showErrorDialog(response)

            } else {

                // Only IOException shows a dialog; any other exception skips the dialog and
                // becomes a failed Result through runCatching.
                try {
                    val service: ApiServiceV2 =
                        ServiceBuilderV2.getRetrofitServiceApi(baseUrl)

                    val partBody = params.body

                    // typeMethod is always GET_METHOD here, so only doGet is called and
                    // params.body is sent as the GET parameters.
                    val callback: Response<*> = when (typeMethod) {
                        TypeRequest.GET_METHOD -> {
                            service.doGet("/v1/package-temp", partBody)
                        }
                        TypeRequest.PUT_METHOD -> {
                            service.doPut("/v1/package-temp", partBody)
                        }
                        TypeRequest.POST_METHOD -> {
                            service.doPost("/v1/package-temp", partBody)
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            val requestBody: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            service.doPost("application/json", "/v1/package-temp", requestBody)
                        }
                        TypeRequest.DELETE_METHOD -> {
                            service.doDelete("/v1/package-temp", partBody)
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            service.doPut("/v1/package-temp", partBody)
                        }
                    }

                    response = parseDraftResponse(callback)

                } catch (e: IOException) {
                    response = BaseResponseDTO.Error(Exception(e.message))
                    controllerV2.showErrorDialog(response)
                }
            }

            // A Success whose data is null or empty is turned into a failure, so callers never get
            // a model from an empty list.
            if (response is BaseResponseDTO.Success<*>) {
                val dataList = response.successData as Collection<*>?

                if (dataList.isNullOrEmpty()) {
                    throw Exception(getErrorMsg(response))
                }

                val packageItem = response.successData as List<PkgDTO>?

                val pkgModel = packageItem?.firstOrNull().covertToModel()
                return@runCatching pkgModel

            } else {
                throw Exception(getErrorMsg(response))
            }
        }
    }

    private fun parseDraftResponse(response: Response<*>): BaseResponseDTO? {
        if (!response.isSuccessful) return ServiceUtils.handleApiError(response)
        val gson = GsonBuilder().create()
        val body = response.body()
        if (body != null) {
            // Writing the body out and reading it back lets it be read as BaseResultDTO whatever
            // type Retrofit produced.
            val baseResultDTO =
                ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
            // A body counts as a success when success is true, or when shipMoney or fee is present
            // even if success is false.
            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                // The whole body goes along as the header JSON; it is null if Gson fails to
                // serialize it.
                val bodyJson = try {
                    val jsonInString = gson.toJson(body)
                    JSONObject(jsonInString)
                } catch (ex: JsonIOException) {
                    ex.printStackTrace()
                    null
                }
                when {
                    // The expired-password message is checked before data, so it wins even when
                    // data is present.
                    baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                        return BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                    }
                    baseResultDTO.data != null -> {
                        if (baseResultDTO.data is JSONObject) {
                            val json = gson.toJson(baseResultDTO.data)
                            val data = gson.fromJson(json, List::class.java)
                            return BaseResponseDTO.Success(
                                data,
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                paging = baseResultDTO.paging,
                                header = bodyJson
                            )
                        } else {
                            // The TypeToken keeps the PkgDTO element type, so Gson builds PkgDTO
                            // objects rather than generic maps.
                            val type: Type = object : TypeToken<List<PkgDTO>>() {}.getType()
                            return try {
                                val json = gson.toJson(baseResultDTO.data)
                                val data: List<PkgDTO>? = Gson().fromJson(json, type)
                                BaseResponseDTO.Success(
                                    data,
                                    baseResultDTO.after,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    bodyJson
                                )
                            } catch (e: Exception) {
                                // A mapping failure becomes an Error carrying the HTTP status
                                // code.
                                e.printStackTrace()
                                BaseResponseDTO.Error(
                                    Exception(e.toString()),
                                    e.toString(),
                                    response.code()
                                )
                            }
                        }
                    }
                    else -> {
                        // Without data this is Success(null), which getDraftPkgByChannelId treats
                        // as empty and turns into a failure.
                        return BaseResponseDTO.Success(
                            null,
                            message = baseResultDTO.message,
                            view = baseResultDTO.view,
                            paging = baseResultDTO.paging,
                            header = bodyJson
                        )
                    }
                }
            } else {
                return ServiceUtils.handleApiError(response)
            }
        } else {
            return ServiceUtils.handleApiError(response)
        }
    }

}
