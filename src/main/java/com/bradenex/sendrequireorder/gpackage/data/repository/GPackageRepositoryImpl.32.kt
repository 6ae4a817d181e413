package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage.CreatePackageMoShopResponse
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
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Repository implementation: it holds the controller used by the draft-update
 * request and performs that request on the IO dispatcher, mapping the response
 * into a result model.
 */
class GPackageRepositoryImpl : IGPackageRepository {
    private val controller = BaseControllerV2.Default()

    override suspend fun updateDraftNormal(id: String, listPackageRequest: List<PackageRequest>): Result<ResultPackageModel> {
        // MoShop accounts update drafts through the fulfilment update-v2 path on DOMAIN_X. All
        // other accounts use the v1 draft path on DOMAIN_NEW.
        val typeDomain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/v1/package/draft/update-v2/$id"
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/package/draft/update/$id"
        }
        val requestParam = RequestParam().apply {
            // Only the first package in the list is sent. This runs outside runCatching, so an
            // empty list throws here and the exception reaches the caller instead of becoming a
            // failed Result.
            addParam("package", Gson().toJson(listPackageRequest.elementAt(0)))
        }
        return withContext(Dispatchers.IO) {
            runCatching {
                // When offline, no request is made. The dialog is shown here and the Error flows
                // into the same mapping below as a server error.
                val response = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(typeDomain.first)
                            .doPost(typeDomain.second, requestParam.body)
                        if (apiResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = apiResponse.body()
                            if (body != null) {
                                // The body is round-tripped through Jackson so that the common
                                // envelope fields can be read whatever type the body was parsed
                                // into.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only if success is not true and
                                // neither shipMoney nor fee is present. A body carrying a fee is
                                // handled as a success even when success is false.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(apiResponse)
                                } else {
                                    // A JsonIOException leaves jsonObject null rather than failing
                                    // the whole response.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The server asks the user to change the password before going on
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                CreatePackageMoShopResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<CreatePackageMoShopResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<CreatePackageMoShopResponse>(
                                                    gson.toJson(resultDTO.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    apiResponse.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data still counts as a success, with null payload
                                        // data.
                                        BaseResponseDTO.Success<CreatePackageMoShopResponse>(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(apiResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any exception thrown from here on, including the casts and the throw below, is
                // turned into Result.failure by runCatching.
                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        val data = response.successData as CreatePackageMoShopResponse?
                        val model = data.covertToModel()
                        // The server message and SUCCESS status replace whatever the mapped model
                        // carried.
                        model.copy(
                            message = response.message,
                            status = ResultPackageModel.STATUS.SUCCESS
                        )
                    }

                    else -> {
                        // Every non-Success response is assumed to be an Error. Any other type
                        // throws ClassCastException, which becomes a failed Result.
                        val error = response as BaseResponseDTO.Error
                        val pkgDraftIndex = error.pkg_draft_index
                        // Without a usable draft index (null or negative), the error is returned
                        // as Result.failure. With an index of 0 or more, it is returned as a
                        // successful Result with FAIL status, so the caller can tell which draft
                        // failed.
                        if (pkgDraftIndex == null || pkgDraftIndex < 0) throw Exception(
                            error.getErrorMsg()
                        )
                        ResultPackageModel(
                            pkg_draft_index = pkgDraftIndex,
                            message = error.getErrorMsg(),
                            status = ResultPackageModel.STATUS.FAIL
                        )
                    }
                }
            }
        }
    }
}
