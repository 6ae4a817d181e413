package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.convertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Performs the post-office request itself and uses the controller only for its context and error
 * dialogs.
 */
class GPackageRepositoryImpl (
    private val controller: BaseControllerV2,
): IGPackageRepository {

    /**
     * Get postoffice popup
     */
    override suspend fun getPostOfficesPopup(params: RequestParam): Result<ArrayList<PostOfficeModel>> {
        // All work runs on the IO dispatcher, so the caller may suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val domain = getNormalDomain()
                // The endpoint depends on the isMoShop preference.
                val url = if (SharedPrefGChat.isMoShop()) {
                    "/api/fulfilment/v1/package/services/list-buu-cuc-district"
                } else {
                    "api/v1/address/get-near-offices"
                }
                // typeRequest is fixed to GET, so only that branch runs; the other branches keep
                // the when exhaustive over TypeRequest.
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Failed responses are not shown in a dialog for this request
                val showErrorDialog = false
                // Offline is checked first, so no request is sent, and its dialog is shown
                // regardless of showErrorDialog.
                val responseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }

                        // A non-2xx status, a null body, or a body failing the check below all go
                        // through handleApiError.
                        val resultDTO = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back so it maps onto
                                // BaseResultDTO whatever its runtime type.
                                val dto =
                                    ServiceUtils.getObjectMapper().readValue(
                                        ServiceUtils.getObjectMapper().writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )

                                // A body counts as usable if success is true or if shipMoney or
                                // fee is present, even when success is false or absent.
                                if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                                    var objectJson: JSONObject? = null
                                    // objectJson stays null only on JsonIOException; a
                                    // JSONException from parsing reaches the outer catch and
                                    // becomes Result.failure.
                                    try {
                                        val rsStr = gson.toJson(body)
                                        objectJson = JSONObject(rsStr)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // A message containing this text is turned into an
                                    // ExpireAccountException, even though the response otherwise
                                    // passed as successful.
                                    if (dto.message != null && dto.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        val err = ExpireAccountException(dto.message!!)
                                        BaseResponseDTO.Error(err)
                                    } else {
                                        if (dto.data != null) {
                                            // JSONObject data is read as an untyped ArrayList and
                                            // carries no after; other data is parsed as a list of
                                            // PostOfficeModel.
                                            if (dto.data is JSONObject) {
                                                val dataType = gson.fromJson(gson.toJson(dto.data), ArrayList::class.java)
                                                BaseResponseDTO.Success(
                                                    dataType,
                                                    message = dto.message,
                                                    view = dto.view,
                                                    paging = dto.paging,
                                                    jsonObject = objectJson
                                                )
                                            } else {
                                                val listType = object : TypeToken<ArrayList<PostOfficeModel>>() {}.type
                                                try {
                                                    val dataType = Gson().fromJson<ArrayList<PostOfficeModel>>(gson.toJson(dto.data), listType)
                                                    BaseResponseDTO.Success(
                                                        dataType,
                                                        after = dto.after,
                                                        message = dto.message,
                                                        view = dto.view,
                                                        paging = dto.paging,
                                                        jsonObject = objectJson
                                                    )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                    // A parse failure becomes an Error carrying the HTTP
                                                    // status code.
                                                    BaseResponseDTO.Error(Exception(ex.toString()), ex.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            // A null data field still counts as success here, but
                                            // the cast at the end then throws, so the caller gets
                                            // Result.failure.
                                            BaseResponseDTO.Success(
                                                null,
                                                message = dto.message,
                                                view = dto.view,
                                                paging = dto.paging,
                                                jsonObject = objectJson
                                            )
                                        }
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

                        // showErrorDialog is false, so API errors never show a dialog here; only
                        // the offline and IOException paths do.
                        if (showErrorDialog && resultDTO is BaseResponseDTO.Error) {
                            controller.showErrorDialog(resultDTO)
                        }
                        resultDTO
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // successData must be an ArrayList; anything else fails the cast and ends up in
                // the catch below.
                if (responseDTO is BaseResponseDTO.Success<*>) {
                    Result.success(
                        (responseDTO.successData as ArrayList<*>).convertToModel()
                    )
                } else {
                    Result.failure(
                        Exception(responseDTO.getErrorMsg())
                    )
                }
            } catch (throwable: Throwable) {
                // Every Throwable raised above, including failed casts and parse errors, is
                // returned as a failure rather than thrown.
                Result.failure(throwable)
            }
        }
    }
}
