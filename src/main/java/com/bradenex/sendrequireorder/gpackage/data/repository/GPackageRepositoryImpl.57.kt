package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertOldPkgToModelAppShop
import com.bradenex.sendrequireorder.gpackage.data.model.AppShopOldPkgModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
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

/**
 * Repository that runs the package requests itself instead of going through the shared controller
 * request flow, using the controller only for its context and error dialogs.
 */
class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Loads the old package list for the app shop on the IO dispatcher and maps the
     * successful response to package models; any failure is returned as a failed [Result].
     */
    override suspend fun searchOldPkgAppShop(
        params: RequestParam
    ): Result<ArrayList<PackageModel>> = withContext(Dispatchers.IO) {

        // Every failure ends up here as a failed Result, including the exception thrown when the
        // response is not a Success and any failed cast of the data.
        runCatching {
            val ctrl = controller
            // Domain, method, error-dialog flag and path are fixed, so only the GET branch below
            // runs and params.body is sent as the query.
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val isShowError = false
            val path = "/api/v1/address/get-customer-address"

            // Checked before any network call. The offline dialog is shown even though isShowError
            // is false.
            val res: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(ctrl.context)) {
                val offlineMsg =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMsg), offlineMsg)
                ctrl.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doGet(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost("application/json", path, body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doDelete(path, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(path, params.body)
                        }
                    }

                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Writing the body out and reading it back with the object mapper
                            // turns whatever type Retrofit returned into a BaseResultDTO.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as an error only when success is not true and both
                            // shipMoney and fee are null, so a body with either fee field is
                            // accepted without the success flag.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Any?>(response)
                            } else {
                                // A snapshot of the whole body for the Success result. A
                                // JsonIOException leaves it null rather than failing the request.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // Checked before the data, so a message containing this text
                                // becomes an ExpireAccountException even when data is present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), ArrayList::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        // The list is read as AppShopOldPkgModel items, which is
                                        // the type cast at the end of this method.
                                        val type = object : TypeToken<ArrayList<AppShopOldPkgModel>>() {}.type
                                        try {
                                            val data = Gson().fromJson<ArrayList<AppShopOldPkgModel>>(
                                                gson.toJson(result.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error that carries the
                                            // HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Missing data still counts as Success, with null successData.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Any?>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Any?>(response)
                    }

                    if (isShowError && dto is BaseResponseDTO.Error) {
                        ctrl.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    ctrl.showErrorDialog(error)
                    error
                }
            }

            // The result is reduced to Success or a thrown exception whose message comes from
            // getErrorMsg.
            if (res !is BaseResponseDTO.Success<*>) {
                val err = getErrorMsg(res)
                throw Exception(err)
            }
            // A Success with null data fails this non-null cast, which runCatching turns into a
            // failed Result.
            covertOldPkgToModelAppShop(
                res.successData as ArrayList<AppShopOldPkgModel>
            )
        }
    }

}
