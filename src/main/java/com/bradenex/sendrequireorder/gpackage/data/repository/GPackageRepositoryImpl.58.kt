package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import com.bradenex.sendrequireorder.gpackage.data.mapper.toDomainModelLatlng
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Repository for package-session data; controller supplies the context for the online check and
 * shows the error dialogs.
 */
class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Posts the around-truck request on the IO dispatcher and maps the
    // response to a result of LatLng values. Only offline and I/O errors
    // show an error dialog.
    override suspend fun getAroundTruck(request: RequestAroundTruck): Result<ArrayList<LatLng>> {
        // runCatching turns every exception thrown below into Result.failure, including exceptions
        // from the request and from parsing that the inner try does not catch.
        return withContext(Dispatchers.IO) {
            runCatching {
                val completeUrl = getNormalDomain()
                // The account flag is read on each call, so MoShop accounts get their own path
                // without building a new repository.
                val endPoint =
                    if (SharedPrefGChat.isMoShop) {
                        "/api/fulfilment/fancy/package-session/bbs/entire-route/around-truck"
                    } else {
                        "api/v1/package-session/bbs/entire-route/around-truck"
                    }
                // The method is fixed, so only the POST_JSON_METHOD branch runs here, and with a
                // non-null body the request object itself is posted as application/json.
                val method = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val body: Any? = request
                val showErrorDialog = false

                // The offline check happens before any request, and its dialog is shown whatever
                // showErrorDialog says.
                val baseResponseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    BaseResponseDTO.Error(
                        exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    ).also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = when (method) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doGet(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doPut(endPoint, body ?: param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doPost(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (body != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doPost("application/json", endPoint, body)
                                } else {
                                    val emptyBody =
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doPost("application/json", endPoint, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (body != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doDelete(endPoint, body)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                        .doDelete(endPoint, param.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(completeUrl)
                                    .doPut(endPoint, body ?: param.body)
                        }

                        val responseDTO = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body is round-tripped through objectMapper to read the
                                // shared result fields such as success, message and data.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as usable when success is true, or when shipMoney
                                // or fee is present even though success is not true.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // If Gson fails here, jsonObject is left null and the result
                                    // is still returned.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // A message containing this fixed text becomes
                                    // ExpireAccountException. It is checked before data, so it
                                    // wins even when data is present.
                                    if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(exception = ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(result.data), ArrayList::class.java),
                                                message = result.message,
                                                view = result.view,
                                                paging = result.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Data that is not a JSONObject is read as a plain
                                            // list. A parse failure becomes an Error with the HTTP
                                            // code instead of throwing.
                                            val type = object : TypeToken<ArrayList<*>>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<ArrayList<*>>(gson.toJson(result.data), type),
                                                    result.after,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // Missing data is still a Success, which later maps to an
                                        // empty list rather than a failure.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                        // With showErrorDialog false, API errors and parse failures return without
                        // a dialog.
                        if (showErrorDialog && responseDTO is BaseResponseDTO.Error) {
                            controller.showErrorDialog(responseDTO)
                        }
                        responseDTO
                    } catch (e: IOException) {
                        // Only IOException from the call is caught here and shows a dialog. Other
                        // exceptions reach runCatching with no dialog.
                        BaseResponseDTO.Error(exception = Exception(e.message)).also {
                            controller.showErrorDialog(it)
                        }
                    }
                }

                // A null successData gives an empty list, so callers cannot tell "no trucks" from
                // "no data field".
                if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                    val reply =
                        (baseResponseDTO.successData as ArrayList<*>?)?.toDomainModelLatlng()
                            ?: arrayListOf<LatLng>()

                    return@runCatching reply
                } else {
                    // Every non-success path ends here, so the failure carries the text returned
                    // by getErrorMsg.
                    throw Exception(getErrorMsg(baseResponseDTO))
                }
            }
        }
    }

}
